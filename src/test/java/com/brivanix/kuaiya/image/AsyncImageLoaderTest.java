/*
 * Tests AsyncImageLoader with small PNG files written to a temporary folder and with ImageViews
 * that carry a ViewTag position. Decoding runs on the loader's worker thread, so waitForImage
 * polls: it sleeps and then runs the main looper's queued tasks, which is where a posted
 * setImageBitmap runs. The tests check that a thumbnail reaches only a view whose tag still
 * matches, that a cached thumbnail is set at once, and that nothing is set after shutdown.
 */
package com.brivanix.kuaiya.image;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AsyncImageLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private String picture(String name) throws Exception {
        File file = folder.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getPath();
    }

    private ImageView viewShowing(int position) {
        ImageView view = new ImageView(context);
        AsyncImageLoader.ViewTag tag = new AsyncImageLoader.ViewTag();
        tag.id = position;
        view.setTag(tag);
        return view;
    }

    private static void waitForImage(ImageView view) throws InterruptedException {
        // Polling stops as soon as a drawable is set, and after at most 200 rounds of 10 ms.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void thumbnailGoesOnlyToAViewStillShowingItsPosition() throws Exception {
        AsyncImageLoader loader = new AsyncImageLoader(context);
        ImageView reused = viewShowing(5);
        ImageView current = viewShowing(0);
        String first = picture("first.png");

        // The view's tag says 5 while the load asks for 4, as happens with a recycled list row.
        loader.loadImage(first, reused, 4);
        loader.loadImage(picture("second.png"), current, 0);
        // Waiting on the second load is enough, because the single worker runs tasks in order, so
        // the first load's result is posted before the second's.
        waitForImage(current);

        assertTrue(current.getDrawable() instanceof BitmapDrawable);
        assertNull(reused.getDrawable());
        // a cached thumbnail is set at once
        loader.loadImage(first, reused, 5);
        assertTrue(reused.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void shutdownStopsSettingImages() throws Exception {
        AsyncImageLoader loader = new AsyncImageLoader(context);
        // With the loader stopped and the picture not yet cached, loadImage returns before queuing
        // any task.
        loader.shutdown();
        ImageView view = viewShowing(0);
        loader.loadImage(picture("late.png"), view, 0);
        // The sleep and the idle give a task time to set an image if one had been queued, so the
        // null check tests shutdown rather than timing.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getDrawable());
        loader.shutdown();
    }
}
