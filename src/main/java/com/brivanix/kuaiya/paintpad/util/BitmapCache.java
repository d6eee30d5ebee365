/*
 * Process-wide bitmap cache keyed by string, sized from the device memory class and charging each
 * entry its pixel byte count. getInstance builds the single instance on its first call and ignores
 * the context on later calls; put, get, peek and clear then pass straight to the backing
 * MemoryCache.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class BitmapCache {

  public static final String TAG_VIDEO = "[video]";
  public static final String TAG_APP = "[app]";
  public static final String TAG_IMAGE = "[image]";

  private MemoryCache<String, Bitmap> mCache;
  /**
   * On SDK 13 and above sizeOf uses getByteCount; below that, row bytes times height gives the
   * size of the pixel buffer.
   */
  private boolean mHoneycombMr1Available = Build.VERSION.SDK_INT > 12;
  private static BitmapCache instance;

  private BitmapCache(int cacheSize) {
    mCache = new MemoryCache<String, Bitmap>(cacheSize) {
      @Override
      protected int sizeOf(String key, Bitmap bitmap) {
        if (mHoneycombMr1Available) {
          return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
      }
    };
  }

  public synchronized static BitmapCache getInstance(Context context) {
    if (instance == null) {
      int memClass = ((ActivityManager) context
          .getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
      // One sixteenth of the memory class in bytes, clamped to 512 KiB..4 MiB: class 64 gives
      // exactly 4 MiB, class 128 is capped at 4 MiB, class 4 is raised to 512 KiB.
      int cacheSize = 1024 * 1024 * memClass / 16;
      if (cacheSize > 1024 * 1024 * 4) {
        cacheSize = 1024 * 1024 * 4;
      }
      if (cacheSize < 32 * 1024 * 16) {
        cacheSize = 32 * 1024 * 16;
      }
      instance = new BitmapCache(cacheSize);
    }
    return instance;
  }

  public void put(String key, Bitmap value) {
    if (key == null || value == null) {
      return;
    }
    mCache.put(key, value);
  }

  /**
   * Only a null value is dropped here; the key is passed to the backing cache as given.
   */
  public void putValue(String key, Bitmap value) {
    if (value == null) {
      return;
    }
    mCache.put(key, value);
  }

  public Bitmap get(String key) {
    if (key == null) {
      return null;
    }
    return mCache.get(key);
  }

  public Bitmap peek(String key) {
    if (key == null) {
      return null;
    }
    return mCache.get(key);
  }

  public void clear() {
    mCache.evictAll();
  }
}
