/*
 * Drives the pad's background picker end to end without real apps. Results are handed back by hand
 * with receiveResult, and camera or gallery apps exist only as ResolveInfo entries added to the
 * shadow package manager. The tests cover a built-in background, a gallery photo cropped to the
 * canvas size, the camera's capture file, the toast shown when no app can supply a picture, and
 * CropImage on its own with a fixed square frame. Pixels read from getSnapShoot or from the
 * written file confirm each outcome.
 */
package com.brivanix.kuaiya.paintpad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.brivanix.kuaiya.paintpad.play.R;
import com.brivanix.kuaiya.paintpad.view.PaintView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends PadTestSupport {

    @Test
    public void builtInBackgroundBecomesThePadsBackgroundAndCancelChangesNothing() {
        DmPaintPad pad = start();
        PaintView view = paintView(pad);
        Intent toPicker = openPicker(pad);
        // The picker receives the canvas size; the photo test checks that the cropped file comes
        // out at this size.
        assertEquals(view.getCanvasWidth(), toPicker.getIntExtra("width", 0));
        assertEquals(view.getCanvasHeight(), toPicker.getIntExtra("height", 0));

        DmPaintPadBackGroundActivity picker = launch(DmPaintPadBackGroundActivity.class, toPicker);
        click(picker, R.id.pdb_tianzige);
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        // The chosen built-in background comes back as a drawable resource id.
        assertEquals(R.drawable.throw_bg_tianzige_, picked.getIntExtra("resourceId", 0));
        shadowOf(pad).receiveResult(toPicker, shadowOf(picker).getResultCode(), picked);
        // The snapshot pixel must show the built-in background's colour; the same value after the
        // cancel below shows the background was kept.
        assertEquals(0xFFFFF8E1, view.getSnapShoot().getPixel(100, 100));

        toPicker = openPicker(pad);
        picker = launch(DmPaintPadBackGroundActivity.class, toPicker);
        click(picker, R.id.dm_paintbg_cancel_button);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        shadowOf(pad).receiveResult(toPicker, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
        assertEquals(0xFFFFF8E1, view.getSnapShoot().getPixel(100, 100));
    }

    @Test
    public void pickedPhotoIsCroppedToTheCanvasAndBecomesTheBackground() throws Exception {
        DmPaintPad pad = start();
        PaintView view = paintView(pad);
        int width = view.getCanvasWidth();
        int height = view.getCanvasHeight();
        Intent toPicker = openPicker(pad);
        DmPaintPadBackGroundActivity picker = launch(DmPaintPadBackGroundActivity.class, toPicker);

        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Without an app that resolves the pick intent, the picker shows a toast instead, as the
        // toast test checks.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, app("org.example.gallery"));
        click(picker, R.id.pdb_photo);
        ShadowActivity.IntentForResult toGallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, toGallery.intent.getAction());

        // The asserts at the end expect red at this picture's left edge and blue at its right
        // edge.
        File photo = writePicture(new File(doodleDir().getParentFile(), "photo.png"), 600, 300, Color.RED, Color.BLUE);
        // The gallery's answer is a file Uri, and the picker responds by starting CropImage for
        // it.
        shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult toCrop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(CropImage.class.getName(), toCrop.intent.getComponent().getClassName());

        // a discarded crop leaves the picker open, though the crop file exists from the start
        CropImage crop = launch(CropImage.class, toCrop.intent);
        click(crop, R.id.discard);
        shadowOf(picker).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The picker stays open because the crop's result was RESULT_CANCELED.
        assertFalse(picker.isFinishing());

        crop = launch(CropImage.class, toCrop.intent);
        click(crop, R.id.save);
        shadowOf(picker).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(picker.isFinishing());
        Intent cropped = shadowOf(picker).getResultIntent();
        // The picker's result data points at the crop file, which is decoded here to check its
        // size.
        Bitmap file = BitmapFactory.decodeFile(cropped.getData().getPath());
        assertEquals(width, file.getWidth());
        assertEquals(height, file.getHeight());

        shadowOf(pad).receiveResult(toPicker, shadowOf(picker).getResultCode(), cropped);
        Bitmap shot = view.getSnapShoot();
        // Red near the left edge and blue near the right show that the cropped photo, not the
        // earlier background, fills the canvas.
        assertEquals(Color.RED, shot.getPixel(10, height / 2));
        assertEquals(Color.BLUE, shot.getPixel(width - 10, height / 2));
    }

    @Test
    public void cameraPhotoIsCroppedOnlyWhenOneWasTaken() {
        DmPaintPadBackGroundActivity picker = launch(DmPaintPadBackGroundActivity.class,
                new Intent(app, DmPaintPadBackGroundActivity.class).putExtra("width", 320).putExtra("height", 400));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                app("org.example.camera"));
        click(picker, R.id.pdb_cammer);
        ShadowActivity.IntentForResult toCamera = shadowOf(picker).getNextStartedActivityForResult();
        File photo = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // The camera is told to write temp.jpg on external storage, the file the crop is then
        // given.
        assertEquals(Uri.fromFile(photo), toCamera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        shadowOf(picker).receiveResult(toCamera.intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture starts no crop; an OK capture with null data still crops, because
        // the picture was written to the output Uri.
        assertNull(shadowOf(picker).getNextStartedActivityForResult());

        shadowOf(picker).receiveResult(toCamera.intent, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(photo), shadowOf(picker).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void pickerWithoutCameraOrGalleryShowsItsToast() {
        DmPaintPadBackGroundActivity picker = launch(DmPaintPadBackGroundActivity.class, openPicker(start()));
        click(picker, R.id.pdb_cammer);
        // No ResolveInfo was added in this test, so neither the camera intent nor the gallery
        // intent resolves.
        assertEquals(picker.getString(R.string.dm_cannot_browse_picture), ShadowToast.getTextOfLatestToast());
        // Reset so that the second assert cannot pass on the first toast.
        ShadowToast.reset();
        click(picker, R.id.pdb_photo);
        assertEquals(picker.getString(R.string.dm_cannot_browse_picture), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cropSaveWritesTheFrameAtTheOutputSizeAndDiscardCancels() throws Exception {
        File photo = writePicture(new File(doodleDir().getParentFile(), "wide.png"), 200, 100, 40, Color.RED, Color.BLUE);
        File output = new File(Environment.getExternalStorageDirectory(), "out.png");
        // aspectX and aspectY of 1 give a square frame, outputX and outputY give a 20 by 20
        // result, and the format extra holds the enum's name, which CropImage passes to valueOf.
        Intent intent = new Intent(app, CropImage.class)
                .setDataAndType(Uri.fromFile(photo), "image/*")
                .putExtra("aspectX", 1f).putExtra("aspectY", 1f)
                .putExtra("outputX", 20).putExtra("outputY", 20)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output))
                .putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());

        // the frame starts as the centred square 50..150 of the 200 x 100 picture
        CropImage crop = launch(CropImage.class, intent);
        click(crop, R.id.save);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap written = BitmapFactory.decodeFile(output.getPath());
        assertEquals(20, written.getWidth());
        assertEquals(20, written.getHeight());
        // Output x 0 maps to picture x 50, since the scale is 100 / 20 = 5; that lies past the red
        // band, so it is blue.
        assertEquals(Color.BLUE, written.getPixel(0, 10));

        // dragged as far left as it goes, it takes in the red band 0..40
        crop = launch(CropImage.class, intent);
        View image = crop.findViewById(R.id.image);
        // The drag starts at the centre, inside the frame, and goes 300 pixels left in total,
        // further than the frame can move, so the frame ends at picture x 0 to 100. Output x 2
        // then maps to about picture x 10, which is red, and output x 17 to about x 85, which is
        // blue.
        stroke(image, image.getWidth() / 2f, image.getHeight() / 2f, image.getWidth() / 2f - 100, image.getHeight() / 2f,
                image.getWidth() / 2f - 300, image.getHeight() / 2f);
        click(crop, R.id.save);
        written = BitmapFactory.decodeFile(output.getPath());
        assertEquals(Color.RED, written.getPixel(2, 10));
        assertEquals(Color.BLUE, written.getPixel(17, 10));

        // Deleting the output first lets the discard check prove that nothing was written.
        output.delete();
        crop = launch(CropImage.class, intent);
        click(crop, R.id.discard);
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        assertFalse(output.exists());

        // With a data Uri pointing at a missing file, onCreate finishes at once with
        // RESULT_CANCELED.
        crop = launch(CropImage.class, intent.setData(Uri.fromFile(new File(photo.getParent(), "missing.png"))));
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    private static Intent openPicker(DmPaintPad pad) {
        click(pad, R.id.imageButtonBackGcd);
        // Robolectric records the started activity instead of launching it; the intent is returned
        // so the test can launch the picker itself and route its result back to the pad.
        ShadowActivity.IntentForResult started = shadowOf(pad).getNextStartedActivityForResult();
        assertEquals(DmPaintPadBackGroundActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    /**
     * A package name and an activity name are enough for the shadow package manager to resolve an
     * intent to this entry.
     */
    private static ResolveInfo app(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = "Main";
        return info;
    }
}
