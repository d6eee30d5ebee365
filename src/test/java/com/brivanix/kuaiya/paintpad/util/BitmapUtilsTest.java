/*
 * Exercises BitmapUtils' decoders, sample-size arithmetic, fitting, storage-gated loading and
 * saving under Robolectric, on PNG files written to a temporary folder made fresh for each test.
 * setUp marks external storage as mounted before every test, which loadScaledBitmap depends on,
 * and the picture helper writes an all-red PNG of a chosen size whose path the other calls read.
 * The save tests check the written file, the removal of the earlier one, the recycled bitmap and
 * the toast.
 */
package com.brivanix.kuaiya.paintpad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.brivanix.kuaiya.paintpad.play.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * The stream is closed before the path is returned so the PNG is complete when a decoder opens
     * it; PNG is lossless, so the quality argument does not change the pixels.
     */
    private String picture(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = folder.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getPath();
    }

    @Test
    public void decodersScaleAndSampleAsTheyPromise() throws Exception {
        String wide = picture("wide.png", 400, 200);
        assertNull(BitmapUtils.decodeFile(new File(folder.getRoot(), "missing.png").getPath()));
        assertEquals(400, BitmapUtils.decodeFile(wide).getWidth());

        // decodeScaled stretches to exactly the size asked for
        Bitmap scaled = BitmapUtils.decodeScaled(wide, 100, 100);
        assertEquals(100, scaled.getWidth());
        assertEquals(100, scaled.getHeight());
        assertNull(BitmapUtils.decodeScaled(new File(folder.getRoot(), "missing.png").getPath(), 100, 100));

        // a power-of-two sample near the shrink ratio; small pictures stay whole
        assertEquals(100, BitmapUtils.decodeToMaxSide(wide, 100).getWidth());
        // The 100 limit gives a ratio of 400 / 100 = 4, already a power of two, hence width 100; a
        // 500 limit exceeds both sides, so nothing is sampled and the width stays 400.
        assertEquals(400, BitmapUtils.decodeToMaxSide(wide, 500).getWidth());

        // decodeFileStream samples only when both sides exceed the request
        assertEquals(100, BitmapUtils.decodeFileStream(new FileInputStream(wide), 100, 50).getWidth());
        // With 100 by 50 both sides (400 and 200) are larger, so the decode is sampled down to
        // width 100; with 100 by 300 the 200 height is not larger than 300, so the picture stays
        // 400 wide.
        assertEquals(400, BitmapUtils.decodeFileStream(new FileInputStream(wide), 100, 300).getWidth());
    }

    @Test
    public void sampleSizesRoundUpToPowersOfTwoThenToMultiplesOfEight() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 5000;
        options.outHeight = 5000;
        // With the pixel budget at Integer.MAX_VALUE only the side limit counts: 5000 / 1000 is 5,
        // rounded up to 8.
        assertEquals(8, BitmapUtils.computeSampleSize(options, 1000, Integer.MAX_VALUE));
        options.outWidth = 11000;
        options.outHeight = 11000;
        // 11000 / 1000 is 11, and 16 is both the next power of two and the next multiple of eight.
        assertEquals(16, BitmapUtils.computeSampleSize(options, 1000, Integer.MAX_VALUE));
        // the pixel budget wins when the side limit asks for less
        options.outWidth = 1000;
        options.outHeight = 1000;
        // The side limit asks for 1000 / 500, a ratio of 2, while fitting 1,000,000 pixels into
        // 10000 needs the square root of 100, a ratio of 10; the larger wins, unrounded.
        assertEquals(10, BitmapUtils.computeSampleRatio(options, 500, 10000));
    }

    @Test
    public void fitBitmapSqueezesOnlyTheSidesThatAreTooLarge() {
        Bitmap source = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap fitted = BitmapUtils.fitBitmap(source, 20, 20);
        assertEquals(20, fitted.getWidth());
        assertEquals(Color.RED, fitted.getPixel(19, 5));
        // Reading row 15 shows the result is taller than the 10-pixel source, and its transparency
        // there shows the height was not stretched while the 40-pixel width was squeezed to 20.
        assertEquals(0, fitted.getPixel(10, 15));
    }

    @Test
    public void loadScaledBitmapNeedsMountedStorage() throws Exception {
        String path = picture("small.png", 60, 40);
        assertEquals(60, BitmapUtils.loadScaledBitmap(path, true, context).getWidth());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertNull(BitmapUtils.loadScaledBitmap(path, true, context));
    }

    @Test
    public void saveBitmapReplacesTheEarlierFileAndRecyclesTheBitmap() throws Exception {
        String earlier = picture("earlier.png", 10, 10);
        String path = new File(folder.getRoot(), "paper.png").getPath();
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);

        BitmapUtils.saveBitmap(context, path, bitmap, earlier, true);

        assertEquals(30, BitmapFactory.decodeFile(path).getWidth());
        assertFalse(new File(earlier).exists());
        assertFalse(new File(path + ".dm").exists());
        assertTrue(bitmap.isRecycled());
        assertEquals(context.getString(R.string.dm_paitpad_save_done), ShadowToast.getTextOfLatestToast());

        // saved again under the same name, as two saves in one second are
        BitmapUtils.saveBitmap(context, path, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), path, false);
        // Here the earlier name and the target are the same, and the 40-wide result shows the file
        // just written is not deleted as the earlier one.
        assertEquals(40, BitmapFactory.decodeFile(path).getWidth());
    }

    @Test
    public void saveBitmapThatCannotTakeItsNameKeepsTheEarlierFileAndSaysNothing() throws Exception {
        String earlier = picture("earlier.png", 10, 10);
        File taken = folder.newFolder("paper.png");

        BitmapUtils.saveBitmap(context, taken.getPath(), Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), earlier, true);

        assertTrue(new File(earlier).exists());
        assertNull(ShadowToast.getLatestToast());
    }
}
