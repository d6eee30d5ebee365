package com.brivanix.kuaiya.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.brivanix.kuaiya.paintpad.util.BitmapCache;
import com.brivanix.kuaiya.paintpad.util.BitmapUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes thumbnails off the UI thread, keeps them in the BitmapCache and sets each on its view
 * while the view still shows the position it was asked for.
 */
public class AsyncImageLoader {

    private static final int THUMBNAIL_SIDE = 220;

    /**
     * The position a reused view shows now, set as its tag before loadImage is called.
     */
    public static class ViewTag {
        public int id;
    }

    private final BitmapCache cache;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped = false;

    public AsyncImageLoader(Context context) {
        cache = BitmapCache.getInstance(context);
    }

    public void loadImage(final String path, final ImageView view, final int position) {
        // The key is the path under the TAG_IMAGE prefix, so each picture file has one cache
        // entry.
        final String key = BitmapCache.TAG_IMAGE + path;
        Bitmap cached = cache.get(key);
        // A cached thumbnail is set at once and needs no worker, so this still works after
        // shutdown.
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // After shutdownNow the executor would refuse new tasks, so nothing is queued once
        // stopped.
        if (stopped) {
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // A picture that cannot be decoded leaves the view as it is and caches nothing.
                final Bitmap thumbnail = BitmapUtils.decodeToMaxSide(path, THUMBNAIL_SIDE);
                if (thumbnail == null) {
                    return;
                }
                // The thumbnail is cached before the view check, so a later request for this path
                // is a hit even if this view has moved on.
                cache.put(key, thumbnail);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // While decoding, the view may have been reused for another position, and
                        // shutdown may have come. Only a view whose ViewTag still holds this
                        // position gets the thumbnail.
                        Object tag = view.getTag();
                        if (!stopped && tag instanceof ViewTag && ((ViewTag) tag).id == position) {
                            view.setImageBitmap(thumbnail);
                        }
                    }
                });
            }
        });
    }

    public void clear() {
        cache.clear();
    }

    public void shutdown() {
        stopped = true;
        worker.shutdownNow();
    }
}
