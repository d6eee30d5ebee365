/*
 * Lets the user choose a drawing background: a built-in pattern, a camera photo, or a gallery
 * image. A built-in pattern finishes at once with its drawable id under "resourceId". A photo or
 * picked image goes to CropImage with the target width and height read from the launching intent.
 * The crop is written to a fixed file at the external storage root, and its URI is returned as the
 * result data. onClick starts each flow and onActivityResult carries it on by request code: the
 * camera or the gallery leads into startCrop, and the crop result finishes the activity.
 */
package com.brivanix.kuaiya.paintpad.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.brivanix.kuaiya.paintpad.play.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;

public class DmPaintPadBackGroundActivity extends Activity implements
        View.OnClickListener {

    /**
     * Name of the crop output file at the external storage root. It is deleted in onCreate,
     * created again before each crop, and checked for on the crop result.
     */
    public static final String CROP_IMAGE_NAME = "cropImage.png";

    private Button cancelButton = null;

    private View cameraButton = null;

    private View dotButton = null;

    private View gridButton = null;

    private View horizontalLineButton = null;

    private View verticalLineButton = null;

    private View nineSquareButton = null;

    private View emptyPhoneButton = null;

    private View pressTicketButton = null;

    private View pressButton = null;

    private View deformedGridButton = null;

    private View whiteButton = null;

    private View timetableButton = null;

    private View photoButton = null;
    
    private static final String TAG = "DmPaintPadBackGroundActivity";

    private static final String IMAGE_TYPE = "image/*";

    /**
     * The three request codes are 1, 2 and 3. onActivityResult tells the camera, gallery and crop
     * results apart by these values alone.
     */
    private static final int REQUEST_CAMERA = 1;

    private static final int REQUEST_PICK = REQUEST_CAMERA + 1;

    private static final int REQUEST_CROP = REQUEST_PICK + 1;

    /**
     * Read from the "width" and "height" extras, and 0 when an extra is absent. The camera result
     * is cropped only when both are nonzero.
     */
    private int mTargetWidth;

    private int mTargetHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dm_paint_pad_item);
        bindViews();
        // Removes a crop file left behind by an earlier run, before any new crop can be started.
        deleteCropFile();
        mTargetWidth = getIntent().getIntExtra("width", 0);
        mTargetHeight = getIntent().getIntExtra("height", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The boolean returned by delete() is ignored.
     */
    void deleteCropFile() {
        File cropFile = new File(Environment.getExternalStorageDirectory(),
                CROP_IMAGE_NAME);
        if (cropFile.exists()) {
            cropFile.delete();
        }
    }

    void bindViews() {
        cancelButton = (Button) findViewById(R.id.dm_paintbg_cancel_button);
        cancelButton.setOnClickListener(this);

        cameraButton = findViewById(R.id.pdb_cammer);
        cameraButton.setOnClickListener(this);

        photoButton = findViewById(R.id.pdb_photo);
        photoButton.setOnClickListener(this);

        gridButton = findViewById(R.id.pdb_tianzige);
        gridButton.setOnClickListener(this);

        horizontalLineButton = findViewById(R.id.pdb_hongwenge);
        horizontalLineButton.setOnClickListener(this);

        verticalLineButton = findViewById(R.id.pdb_zuowenzhi);
        verticalLineButton.setOnClickListener(this);

        nineSquareButton = findViewById(R.id.pdb_jiuzhiwen);
        nineSquareButton.setOnClickListener(this);

        deformedGridButton = findViewById(R.id.pdb_bianxingjingang);
        deformedGridButton.setOnClickListener(this);

        dotButton = findViewById(R.id.pdb_fendian);
        dotButton.setOnClickListener(this);

        emptyPhoneButton = findViewById(R.id.pdb_katong);
        emptyPhoneButton.setOnClickListener(this);

        pressButton = findViewById(R.id.pdb_yazai);
        pressButton.setOnClickListener(this);

        pressTicketButton = findViewById(R.id.pdb_yazaipiao);
        pressTicketButton.setOnClickListener(this);

        whiteButton = findViewById(R.id.pdb_white);
        whiteButton.setOnClickListener(this);

        timetableButton = findViewById(R.id.pdb_kechengbiao);
        timetableButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The camera app writes the photo to temp.jpg at the external storage root, and
            // onActivityResult rebuilds that same path. The resolveActivity check shows a toast
            // instead of starting an intent that no app can handle.
            case R.id.pdb_cammer: {
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else {
                    Toast.makeText(this, R.string.dm_cannot_browse_picture,
                            Toast.LENGTH_LONG).show();
                }
            }
                break;
            case R.id.pdb_photo: {
                // Asks for an image from the external media store. The chosen image's URI comes
                // back through data.getData() in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, REQUEST_PICK);
                } else {
                    Toast.makeText(this, R.string.dm_cannot_browse_picture,
                            Toast.LENGTH_LONG).show();
                }
            }
                break;
            case R.id.pdb_tianzige: {
                finishWithResource(R.drawable.throw_bg_tianzige_);
                break;
            }
            case R.id.pdb_hongwenge: {
                finishWithResource(R.drawable.throw_bg_hengtiaowen_);
                break;
            }
            case R.id.pdb_zuowenzhi: {
                finishWithResource(R.drawable.throw_bg_zuowenzhi_);
                break;
            }
            case R.id.pdb_jiuzhiwen: {
                finishWithResource(R.drawable.throw_bg_jiuzhiwen);
                break;
            }
            case R.id.pdb_bianxingjingang: {
                finishWithResource(R.drawable.throw_bg_bianxingjingang);
                break;
            }
            case R.id.pdb_fendian: {
                finishWithResource(R.drawable.throw_bg_fendian_);
                break;
            }
            case R.id.pdb_katong: {
                finishWithResource(R.drawable.throw_bg_katongshouji);
                break;
            }
            case R.id.pdb_yazai: {
                finishWithResource(R.drawable.throw_bg_yazai);
                break;
            }
            case R.id.pdb_yazaipiao: {
                finishWithResource(R.drawable.throw_bg_yazaipiaobo);
                break;
            }
            case R.id.pdb_white: {
                finishWithResource(R.drawable.throw_bg_none_thumbnails);
                break;
            }
            case R.id.pdb_kechengbiao: {
                finishWithResource(R.drawable.throw_bg_kechengbiao);
                break;
            }
            // Finishes without calling setResult, so the caller gets RESULT_CANCELED and no data.
            case R.id.dm_paintbg_cancel_button: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * A built-in background is reported as a drawable id under "resourceId". A cropped image is
     * reported as the intent's data URI instead, so the caller can tell the two apart by which one
     * is present.
     */
    private void finishWithResource(int resId) {
        Intent intent = new Intent();
        intent.putExtra("resourceId", resId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns null when external storage is not mounted. EXTRA_OUTPUT is then passed as null.
     */
    private Uri getCropOutputUri() {
        File cropFile = createCropFile();
        return cropFile != null ? Uri.fromFile(cropFile) : null;
    }

    /**
     * An IOException from createNewFile is swallowed, and the File is still returned. A file that
     * already exists is left as it is.
     */
    private File createCropFile() {
        if (isSdCardMounted()) {
            File cropFile = new File(Environment.getExternalStorageDirectory(), CROP_IMAGE_NAME);
            try {
                cropFile.createNewFile();
            } catch (IOException e) {
            }
            return cropFile;
        } else {
            return null;
        }
    }

    /**
     * Only the exact MEDIA_MOUNTED state counts. A read-only mount reports a different state and
     * gives false.
     */
    private boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public void startCrop(Uri uri) {
        Intent intent = new Intent(this,
                CropImage.class);
        intent.setDataAndType(uri, IMAGE_TYPE);
        // The aspect is sent as 1 : height/width. For example, a 480x800 target gives aspectX 1.0
        // and aspectY about 1.667, with outputX 480 and outputY 800. Float division means a zero
        // width gives no exception.
        float ratio = ((float)mTargetHeight) / mTargetWidth;
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1.0f);
        intent.putExtra("aspectY", ratio);
        intent.putExtra("outputX", mTargetWidth);
        intent.putExtra("outputY", mTargetHeight);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCropOutputUri());
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // No bitmap is asked for in the returned intent, because the REQUEST_CROP branch reads the
        // result from the crop file.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            File cameraImgFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
            // Cropping needs a taken photo and both target dimensions; without them the activity
            // stays open.
            if (resultCode == RESULT_OK && mTargetWidth != 0 && mTargetHeight != 0) {
                startCrop(Uri.fromFile(cameraImgFile));
            }
        } else if (requestCode == REQUEST_PICK) {
            // data is null when the user leaves the gallery without choosing. Unlike the camera
            // branch, this one does not check the target size.
            if (data != null) {
                startCrop(data.getData());
            }
        } else if (requestCode == REQUEST_CROP) {
            // A saved crop is reported as the file's URI in the result data, with RESULT_OK; the
            // file exists from startCrop on, so a discarded crop is told apart by its result code.
            File cropFile = new File(Environment.getExternalStorageDirectory(), CROP_IMAGE_NAME);
            if (resultCode == RESULT_OK && cropFile.exists()) {
                Intent result = new Intent();
                result.setData(Uri.fromFile(cropFile));
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }
}
