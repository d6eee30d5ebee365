/*
 * Static helpers that decode image files, streams and bytes into bitmaps of bounded size, write
 * bitmaps as PNG, copy or capture them, and look images up in the MediaStore. Most decoders run a
 * bounds-only pass to learn the image size, choose an inSampleSize from it, then decode again;
 * loadScaledBitmap takes its sample size from computeSampleSize, which rounds computeSampleRatio.
 * The thumbnail loaders chain a thumbnail query into an image query into a file decode.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brivanix.kuaiya.paintpad.play.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

  /**
   * Writes PNG to myPath via a temp file, deletes origPath if given and not myPath, and always
   * recycles tmpBmp; callers must not use it after.
   */
  public static void saveBitmap(Context context, String myPath, Bitmap tmpBmp,
      String origPath, boolean toast) {
    if (tmpBmp == null || myPath == null || myPath.equalsIgnoreCase("")) {
      return;
    }
    try {
      // The PNG goes to a .dm file beside the target first, so myPath is only replaced by a rename
      // once the whole file has been written and closed.
      String tempPath = myPath + ".dm";
      File tempFile = new File(tempPath);
      BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFile));
      try {
        tmpBmp.compress(CompressFormat.PNG, 100, bos);
        bos.flush();
      } finally {
        bos.close();
      }
      // rename it; a failed rename keeps origPath and reports no success.
      if (!tempFile.renameTo(new File(myPath))) {
        throw new IOException("cannot rename " + tempPath + " to " + myPath);
      }

      // The old file is removed only after the rename succeeded, and not when it is the same path
      // as the new one.
      if (origPath != null && !origPath.equals(myPath)) {
        File origFile = new File(origPath);
        if (origFile.exists()) {
          origFile.delete();
        }
      }
      if (toast) {
        Toast.makeText(context, R.string.dm_paitpad_save_done, Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      Log.e("Paint", "exception when saving image", e);
    }
    if (tmpBmp != null && !tmpBmp.isRecycled()) {
      tmpBmp.recycle();
    }

  }

  /**
   * Draws the whole source at the top-left of a new transparent w x h bitmap, scaled per axis to
   * min(width, w) by min(height, h) without keeping aspect: 800x600 into 400x600 is squeezed to
   * half width, 300x200 into 400x600 is copied 1:1.
   */
  public static Bitmap fitBitmap(final Bitmap bitmap, int w, int h) {
    if (bitmap == null) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Bitmap ret = Bitmap.createBitmap(w, h, Config.ARGB_8888);
    if (ret != null) {
      Canvas canvas = new Canvas(ret);
      Rect rd = new Rect();
      Rect rs = new Rect(0, 0, width, height);
      if (width <= w && height <= h) {
        rd.set(rs);
      } else if (height > h && width <= w) {
        rd.set(0, 0, width, h);
      } else if (height <= h && width > w) {
        rd.set(0, 0, w, height);
      } else if (height > h && width > w) {
        rd.set(0, 0, w, h);
      }
      canvas.drawBitmap(bitmap, rs, rd, null);
    }
    return ret;
  }
  
  /**
   * Side budget for loadScaledBitmap at density 1.5; compact mode uses 1024, and the area caps are
   * the squares of the two sides.
   */
  public static final int MAX_SIDE_LENGTH = 1280;
  
  private static final int COMPACT_SIDE_LENGTH = 1024;
  private static final int MAX_AREA = MAX_SIDE_LENGTH * MAX_SIDE_LENGTH;
  private static final int COMPACT_AREA = COMPACT_SIDE_LENGTH * COMPACT_SIDE_LENGTH;
  
  /**
   * Redraws into a new ARGB_8888 bitmap of the same size, so the copy is mutable and in that
   * config whatever the source's config.
   */
  public static Bitmap copyBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Bitmap ret = Bitmap.createBitmap(width, height, Config.ARGB_8888);
    if (ret != null) {
      Canvas canvas = new Canvas(ret);
      Rect rs = new Rect(0, 0, width, height);
      canvas.drawBitmap(bitmap, rs, rs, null);
    }
    return ret;
  }

  /**
   * Null when the file can't be opened or read (the stack trace is printed) or when it doesn't
   * decode.
   */
  public static Bitmap decodeFile(String file) {
    File f = new File(file);
    Bitmap b = null;
    try {
      FileInputStream in = new FileInputStream(f);
      b = BitmapFactory.decodeStream(in);
      in.close();
      if (b != null) {
        return b;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Projects id, file path and display name of external images, ordered by bucket display name;
   * clause and whereArgs form the selection.
   */
  public static Cursor queryImages(Activity context, String clause, String[] whereArgs) {
    String[] columns = {
        "_id", MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
    };
    return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, clause,
        whereArgs, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
  }

  /**
   * Subsamples by the larger per-axis ratio, then stretches to exactly width x height without
   * keeping aspect. Example: 4000x3000 into 1000x1000 gives ratios 4 and 3, sample 4. Null when
   * the file can't be decoded.
   */
  public static Bitmap decodeScaled(String file, int width, int height) {
    Options opts = new Options();
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file, opts);
    int xScale = (int) Math.ceil((float) opts.outWidth / width);
    int yScale = (int) Math.ceil((float) opts.outHeight / height);
    // Subsampling applies only when both axes exceed the target: 4000x800 into 1000x1000 gives
    // ratios 4 and 1, so it decodes at full size before the final resize.
    if (xScale > 1 && yScale > 1) {
      if (xScale > yScale) {
        opts.inSampleSize = xScale;
      } else {
        opts.inSampleSize = yScale;
      }
    }
    opts.inJustDecodeBounds = false;
    Bitmap bitmap = BitmapFactory.decodeFile(file, opts);
    return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
  }

  /**
   * Picks a power-of-two sample by rounding log2 of longest side over maxSide, so a side can stay
   * above maxSide: 4000x3000 with 1280 gives log2 3.125 ≈ 1.64, sample 4, 1000x750; an 1800-pixel
   * side gives log2 1.41 ≈ 0.49, sample 1.
   */
  public static Bitmap decodeToMaxSide(String imagePath, int maxSide) {
    int scaleVal = 1;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imagePath, options);
    if (options.outWidth > maxSide || options.outHeight > maxSide) {
      scaleVal = (int) Math.pow(2, (int) Math.round(Math.log(maxSide
          / (double) Math.max(options.outWidth, options.outHeight))
          / Math.log(0.5)));
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = scaleVal;
    return BitmapFactory.decodeFile(imagePath, options);
  }

  /**
   * Finds the image row by id and decodes its file path downsampled toward 220 pixels on the
   * longest side; null when no row matches, and the cursor is closed on both paths.
   */
  public static Bitmap loadImageThumbnail(Activity context, int imageId) {
    Cursor cursor = queryImages(context, MediaStore.Images.ImageColumns._ID + "=?", new String[] { imageId
        + "" });
    if (cursor.moveToFirst()) {
      String path = cursor
          .getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
      cursor.close();
      return decodeToMaxSide(path, 220);
    }
    cursor.close();
    return null;
  }

  /**
   * Projects thumbnail file path, thumbnail id and source image id, ordered by image id ascending.
   */
  public static Cursor queryThumbnails(Activity context, String clause, String[] whereArgs) {
    String[] columns = {
        MediaStore.Images.Thumbnails.DATA,
        MediaStore.Images.Thumbnails._ID,
        MediaStore.Images.Thumbnails.IMAGE_ID,
    };
    return context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns, clause,
        whereArgs, MediaStore.Images.Thumbnails.IMAGE_ID + " ASC");
  }

  /**
   * Maps a thumbnail id to its source image id and loads that image, not the stored thumbnail
   * file; null when no thumbnail row matches.
   */
  public static Bitmap loadThumbnailById(Activity context, Integer thumbId) {
    Cursor cursor = queryThumbnails(context, MediaStore.Images.Thumbnails._ID + " = ?",
        new String[] { thumbId + "" });
    if (cursor.moveToFirst()) {
      int imageId = cursor.getInt(cursor
          .getColumnIndexOrThrow(MediaStore.Images.Thumbnails.IMAGE_ID));
      cursor.close();
      return loadImageThumbnail(context, imageId);
    }
    cursor.close();
    return null;
  }

  /**
   * Null for a null bitmap; PNG is lossless, so the quality of 100 has no effect.
   */
  public static byte[] toPngBytes(Bitmap bitmap) {
    byte[] result = null;
    try {
      if (bitmap != null) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.PNG, 100, stream);
        result = stream.toByteArray();
        stream.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return result;
  }

  public static Bitmap decodeBytes(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
  }

  /**
   * Same ratio rule as decodeScaled but without a final resize, so the result is only subsampled
   * toward reqWidth x reqHeight. The stream is closed on every path, so the caller must not use
   * fis afterwards; any exception gives null.
   */
  public static Bitmap decodeFileStream(FileInputStream fis, float reqWidth, float reqHeight) {
    try {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inJustDecodeBounds = true;
      FileDescriptor fd = fis.getFD();
      BitmapFactory.decodeFileDescriptor(fd, null, opts);
      // Adjust the scale if the requested size is less than the available size.
      int xScale = (int) Math.ceil(opts.outWidth / reqWidth);
      int yScale = (int) Math.ceil(opts.outHeight / reqHeight);
      if (xScale > 1 && yScale > 1) {
        if (xScale > yScale) {
          opts.inSampleSize = xScale;
        } else {
          opts.inSampleSize = yScale;
        }
      }
      opts.inJustDecodeBounds = false;
      opts.inDither = false;
      // allow null pixel
      opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
      return BitmapFactory.decodeFileDescriptor(fd, null, opts);
    } catch (Exception e) {
      return null;
    } finally {
      // close it.
      if (fis != null) {
        try {
          fis.close();
        } catch (Exception ig) {
        }
      }
    }
  }

  /**
   * Renders the view through its drawing cache and returns an independent copy; focus and pressed
   * state are cleared first so they do not appear in the capture.
   */
  public static Bitmap captureView(View view) {
    view.clearFocus();
    view.setPressed(false);

    // draw it.
    boolean willNotCache = view.willNotCacheDrawing();
    // Caching is forced on and the cache background set to 0 for the capture; a cache built with a
    // non-zero colour is dropped so it is rebuilt under these settings.
    view.setWillNotCacheDrawing(false);
    int color = view.getDrawingCacheBackgroundColor();
    view.setDrawingCacheBackgroundColor(0);
    if (color != 0) {
      view.destroyDrawingCache();
    }
    view.buildDrawingCache();
    Bitmap tempBitmap = view.getDrawingCache();
    if (tempBitmap == null) {
      Log.e("Paint", "failed getViewBitmap(" + view + ")", new RuntimeException());
      return null;
    }
    // Copied before destroyDrawingCache, because the cache bitmap belongs to the view and is freed
    // with the cache.
    Bitmap bitmap = Bitmap.createBitmap(tempBitmap);
    view.destroyDrawingCache();
    view.setWillNotCacheDrawing(willNotCache);
    view.setDrawingCacheBackgroundColor(color);
    return bitmap;
  }

  /**
   * Decodes a file on external storage in RGB_565 with a sample size sized from screen density.
   * Compact mode returns the subsampled bitmap as is; otherwise it is center-cropped to a 4:3
   * thumbnail. Any exception or OutOfMemoryError gives null.
   */
  public static Bitmap loadScaledBitmap(String filePath, boolean compact, Context context) {
    Bitmap result = null;
    FileInputStream is = null;
    float density = context.getResources().getDisplayMetrics().density;
    // Limits scale with density over 1.5: at density 3 the side becomes 2560 and the area
    // 3,276,800, or 2048 and 2,097,152 when compact.
    int minSideLength = (int) ((compact ? COMPACT_SIDE_LENGTH
        : MAX_SIDE_LENGTH) * density / 1.5);
    int maxArea = (int) ((compact ? COMPACT_AREA : MAX_AREA) * density / 1.5);
    try {
      String state = Environment.getExternalStorageState();
      // Mounted and mounted read-only both allow reading; any other storage state returns null
      // without opening the file.
      if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
        is = new FileInputStream(filePath);
      } else {
        return null;
      }
      FileDescriptor fd = is.getFD();
      Options opts = new Options();
      opts.inSampleSize = 1;
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeFileDescriptor(fd, null, opts);

      // An outWidth or outHeight of -1 marks a file the bounds pass could not decode.
      if (opts.mCancel || opts.outWidth == -1 || opts.outHeight == -1) {
        return null;
      }

      opts.inSampleSize = computeSampleSize(opts, minSideLength, maxArea);
      opts.inJustDecodeBounds = false;
      opts.inDither = false;
      opts.inPreferredConfig = Config.RGB_565;
      Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd, null, opts);
      if (compact) {
        return bitmap;
      }
      if (bitmap == null) {
        return null;
      }
      // Crop width scales minSideLength by density/1.5 once more and height is three quarters of
      // it; at density 1.5 that is 1280 by 960.
      int targetWidth = (int) (minSideLength * density / 1.5);
      int targetHeight = (int) (targetWidth * 0.75f);
      // extractThumbnail center-crops to fill the target, and OPTIONS_RECYCLE_INPUT frees the
      // decoded bitmap.
      return ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetHeight,
          ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    } catch (Exception ex) {
      // a failed read or decode yields null
    } catch (OutOfMemoryError oome) {
      Log.d("wdp", "out of memory !");
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  /**
   * Rounds the ratio up to a power of two when it is at most 8 and to a multiple of 8 above that:
   * 3 gives 4, 9 and 16 give 16, 17 gives 24; a ratio of 0 or below gives 1.
   */
  public static int computeSampleSize(Options options, int minSideLength, int maxNumOfPixels) {
    int initialSize = computeSampleRatio(options, minSideLength, maxNumOfPixels);
    int roundedSize;
    if (initialSize <= 8) {
      roundedSize = 1;
      while (roundedSize < initialSize) {
        roundedSize <<= 1;
      }
    } else {
      roundedSize = (initialSize + 7) / 8 * 8;
    }
    return roundedSize;
  }

  /**
   * lowerBound is the smallest ratio that keeps the pixel count within maxNumOfPixels; upperBound
   * the largest that keeps both sides at least minSideLength. Example 4000x3000 with 1280 and
   * 1,638,400: lower is ceil(sqrt 7.32) = 3, upper min(3, 2) = 2, so 3 is returned, which
   * computeSampleSize turns into 4.
   */
  public static int computeSampleRatio(Options options, int minSideLength, int maxNumOfPixels) {
    double w = options.outWidth;
    double h = options.outHeight;
    int lowerBound = (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));

    int upperBound = (int) Math.min(Math.floor(w / minSideLength),
        Math.floor(h / minSideLength));
    if (upperBound < lowerBound) {
      // return the larger one when there is no overlapping zone.
      return lowerBound;
    }
    return upperBound;
  }
}
