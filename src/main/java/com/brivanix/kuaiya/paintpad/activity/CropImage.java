/*
 * Reads the picture named by the intent's data Uri in onCreate and gives it to CropImageView
 * together with the ratio aspectX over aspectY. When the save button is pressed, the frame's part
 * of the picture is drawn into a new outputX by outputY bitmap and compressed at quality 100 to
 * the output Uri. A picture that cannot be read ends the activity at once with RESULT_CANCELED,
 * and the discard button also cancels. Both buttons call finish only after the result has been
 * set.
 */
package com.brivanix.kuaiya.paintpad.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.brivanix.kuaiya.paintpad.play.R;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture in the intent's data to the frame the user sets, scales the crop to
 * outputX x outputY and writes it to the Uri given as MediaStore.EXTRA_OUTPUT.
 */
public class CropImage extends Activity implements View.OnClickListener {

    private static final String TAG = "CropImage";

    private CropImageView imageView;
    private Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimage);
        findViewById(R.id.discard).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        imageView = (CropImageView) findViewById(R.id.image);

        Intent intent = getIntent();
        try {
            InputStream is = getContentResolver().openInputStream(intent.getData());
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + intent.getData(), e);
        }
        // bitmap stays null both when opening or decoding throws and when decodeStream returns
        // null, so this one check covers both failures.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // 0 lets the frame take any shape; a ratio is computed only when both extras are present,
        // for example aspectX 1 and aspectY 1 give 1, a square frame.
        float aspectRatio = 0;
        if (intent.hasExtra("aspectX") && intent.hasExtra("aspectY")) {
            aspectRatio = intent.getFloatExtra("aspectX", 0) / intent.getFloatExtra("aspectY", 0);
        }
        imageView.setPicture(bitmap, aspectRatio);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            saveCrop();
        } else {
            setResult(RESULT_CANCELED);
        }
        // finish runs after saveCrop, so the result that saveCrop set, OK or CANCELED, is the one
        // delivered.
        finish();
    }

    private void saveCrop() {
        Intent intent = getIntent();
        int outputX = intent.getIntExtra("outputX", 0);
        int outputY = intent.getIntExtra("outputY", 0);
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // valueOf needs the name of an enum constant such as "PNG", which is what
        // CompressFormat.toString gives.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(intent.getStringExtra("outputFormat"));

        Bitmap crop = Bitmap.createBitmap(outputX, outputY, Bitmap.Config.ARGB_8888);
        Rect cropRect = imageView.getCropRect();
        // The frame's rectangle, in picture pixels, is stretched onto the whole output; a 100 by
        // 100 frame drawn into 20 by 20 shrinks by 5, and the filter flag smooths that scaling.
        new Canvas(crop).drawBitmap(bitmap, cropRect, new Rect(0, 0, outputX, outputY),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            OutputStream os = getContentResolver().openOutputStream(output);
            crop.compress(format, 100, os);
            os.close();
            setResult(RESULT_OK);
        } catch (Exception e) {
            Log.e(TAG, "cannot write " + output, e);
            setResult(RESULT_CANCELED);
        } finally {
            // The output bitmap is recycled whether the write succeeded or failed.
            crop.recycle();
        }
    }
}
