/*
 * Runs a drawing screen around a PaintView: it binds to a plugin service named in the JSON
 * "argument" extra, wires the toolbar, palette and size panels, and sends every button tap through
 * one onClick switch. Drawings are saved as timestamped PNGs in the doodle folder. The saved path
 * goes back to the caller through finishWithResult, or to the plugin host as a share message. The
 * flags hasContent, hasBackground and isOldPaper are kept current by the PaintView callback and by
 * activity results; they decide which buttons are enabled and whether new, quit or old-paper
 * actions first ask to save. Backgrounds, past doodles and inserted pictures arrive in
 * onActivityResult, keyed by request code.
 */
package com.brivanix.kuaiya.paintpad.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivanix.kuaiya.paintpad.callback.PaintCallback;
import com.brivanix.kuaiya.paintpad.play.R;
import com.brivanix.kuaiya.paintpad.util.AngleUtils;
import com.brivanix.kuaiya.paintpad.util.BitmapUtils;
import com.brivanix.kuaiya.paintpad.util.Constants;
import com.brivanix.kuaiya.paintpad.util.PathManager;
import com.brivanix.kuaiya.paintpad.view.PaintView;
import com.brivanix.kuaiya.paintpad.widget.FullEditText;
import com.brivanix.plugin.sdk.client.DmPluginHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DmPaintPad extends Activity implements View.OnClickListener {

    private PaintView paintView = null;
    private View quitButton = null;
    private View newButton = null;
    private ImageView eraserButton = null;
    private View backButton = null;
    private ImageView penButton = null;
    private ImageView undoButton = null;
    private TextView oldPaperButton = null;
    private TextView savePaperButton = null;
    private TextView sharePaperButton = null;
    private ImageView moreButton = null;
    private TextView sendButton = null;
    private LinearLayout paintViewLayout = null;
    private LinearLayout penSizeLayout = null;
    private RelativeLayout eraseSizeLayout = null;
    private FrameLayout imageLayout = null;
    private LinearLayout shareMoreLayout = null;

    private RadioGroup colorGroup1 = null;
    private RadioGroup colorGroup2 = null;
    private RadioGroup colorGroup3 = null;
    private RadioGroup penStyleGroup = null;
    private RadioGroup penSizeGroup = null;
    private RadioGroup eraserSizeGroup = null;
    /**
     * Last non-eraser painter type picked through setPainterType; restorePainterType and
     * selectPenTool switch back to it after the eraser (type 2). Starts at 1, the same type
     * usePainterOne selects.
     */
    private int currentPainterType = 1;
    private FullEditText editText;
    /**
     * Span size in pixels; initTextSpans casts it to int, so 38 becomes 38.
     */
    private float textSize = 38;
    /**
     * Three slots filled by initTextSpans: a black foreground span and two size spans.
     */
    private Object[] textSpans = new Object[3];
    public static final String LOG_TAG = "Paint";

    private int paletteColor1;
    private int paletteColor2;
    private int paletteColor3;
    private int paletteColor4;
    private int paletteColor5;
    private int paletteColor6;
    private int paletteColor7;
    private int paletteColor8;
    private int paletteColor9;
    private String filePath;
    private boolean isSaving = false;
    private boolean isDrawing = false;
    private boolean isTextMode = false;
    private boolean isEraserMode = false;
    private boolean isPenMode = false;
    private String pendingPath = null;
    private String pendingName = null;
    /**
     * True while the canvas shows a previously saved doodle, either from the "path" extra or from
     * the old-paper picker. A background image or a reset clears it.
     */
    private boolean isOldPaper;
    /**
     * Mirrors whether save, share and send are enabled. It changes through setSaveShareEnabled,
     * which compares against it, and in resetPaper.
     */
    private boolean hasContent;
    private Dialog exitDialog;
    private boolean isPaused = false;
    private String imei;
    /**
     * Set when a background image, resource or initial path is on the canvas; newPaper clears it
     * after a reset because resetPaper leaves it alone.
     */
    private boolean hasBackground;
    /**
     * Path returned by the old-paper picker; finishWithResult hands it back unchanged when nothing
     * was drawn over that paper.
     */
    private String selectedDoodlePath;
    /**
     * Passed to BitmapUtils.saveBitmap as the previous file and then replaced by the new path;
     * loading a new picture sets it back to null.
     */
    private String lastSavedPath;
    private String sendToDoodle;
    /**
     * Copied from the "imei" extra and formatted into the send button labels; when null the
     * generic "select" label is used instead.
     */
    private String sendTarget;
    private Bitmap sendBitmap;
    private ImageView serviceImage;
    /**
     * Defaults used when the argument JSON lacks "serviceAction" or "servicePkg", or cannot be
     * parsed.
     */
    private final String pluginServiceAction = "com.brivanix.library.plugin.service.DmPluginSdkService";
    private final String pluginServicePackage = "com.brivanix.kuaiya.play";
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    /**
     * Set by finishWithResult once savePaper returned a non-null path.
     */
    private boolean hasSaved;
    /**
     * True when a "path" extra was supplied; onClick uses it to pick the "sendBack" or "send"
     * analytics label.
     */
    private boolean hasInitialPath;
    /**
     * Static, so it is shared by all instances; each onCreate replaces it with a new helper and
     * onDestroy unbinds it.
     */
    public static DmPluginHelper pluginClient;

    public static final int DEFAULT_REQUEST_CODE = 10007;
    private TextView sendGuideButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the plugin service action and package from the JSON extra, binds the plugin, then
        // reads the other extras before building the views that depend on them.
        super.onCreate(savedInstanceState);
        String arguments = getIntent().getStringExtra("argument");
        String serviceAction = pluginServiceAction;
        String servicePackage;
        // A null or malformed argument ends in the catch. serviceAction already holds its default,
        // but servicePackage has no initializer, so the catch must assign it.
        try {
            JSONObject json = new JSONObject(arguments);
            serviceAction = json.optString("serviceAction", pluginServiceAction);
            servicePackage = json.optString("servicePkg", pluginServicePackage);

        } catch (Exception e) {
            Log.e("doodle", e.getMessage(), e);
            servicePackage = pluginServicePackage;
        }
        pluginClient = new DmPluginHelper(1021);
        pluginClient.setListener(new DmPluginHelper.DmPluginHelperListener() {
            @Override
            public void onConnected() {
                Log.i(LOG_TAG, "service connected");
            }

            @Override
            public void onDisconnected() {
                Log.i(LOG_TAG, "service disconnected");
            }

            @Override
            public void onMessage(String msg) {
            }
        });
        // The bind happens before the layout is set; the listener only logs connection changes and
        // ignores incoming messages.
        pluginClient.bindPlugin(this, serviceAction, servicePackage);
        super.setContentView(R.layout.paintpad_main);

        // These extras must be read before setupViews: findBottomViews reads sendTarget, and
        // setupViews and setupPaintView read filePath, sendToDoodle and sendBitmap.
        imei = getIntent().getStringExtra("imei");
        filePath = getIntent().getStringExtra("path");
        hasInitialPath = !TextUtils.isEmpty(filePath);
        arguments = getIntent().getStringExtra("argument");
        sendToDoodle = getIntent().getStringExtra("sendToDoodle");
        sendBitmap = BitmapUtils.loadScaledBitmap(sendToDoodle, true, getApplicationContext());
        sendTarget = imei;

        // Must be assigned before setupViews, because setupGuide reads the guide flag from it.
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);

        setupViews();
        initTextSpans();
        Resources res = getResources();
        // The palette fields are read only inside colorCheckListener when a color button is
        // checked, so loading them after the listeners are attached is enough.
        loadColors(res);

        serviceImage = (ImageView) findViewById(R.id.imageview_service);
        serviceImage.setOnClickListener(this);

        // On API 23 and above this may show the permission prompt; the answer is handled in
        // onRequestPermissionsResult.
        requestStoragePermission();
        UMGameAgent.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Frees the preloaded send bitmap and drops the reference, so no later code draws a
        // recycled bitmap.
        super.onDestroy();
        if (sendBitmap != null && !sendBitmap.isRecycled()) {
            sendBitmap.recycle();
            sendBitmap = null;
        }
        // Unbind failures are swallowed so the rest of teardown is not interrupted.
        try {
            pluginClient.unbindPlugin(this);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Loads the nine palette colors in the same order as the nine color radio buttons that
     * colorCheckListener maps them to.
     */
    private void loadColors(Resources res) {
        paletteColor1 = res.getColor(R.color.dm_paintpad_color1);
        paletteColor2 = res.getColor(R.color.dm_paintpad_color2);
        paletteColor3 = res.getColor(R.color.dm_paintpad_color3);
        paletteColor4 = res.getColor(R.color.dm_paintpad_color4);
        paletteColor5 = res.getColor(R.color.dm_paintpad_color5);
        paletteColor6 = res.getColor(R.color.dm_paintpad_color6);
        paletteColor7 = res.getColor(R.color.dm_paintpad_color7);
        paletteColor8 = res.getColor(R.color.dm_paintpad_color8);
        paletteColor9 = res.getColor(R.color.dm_paintpad_color9);
    }

    private void initTextSpans() {
        textSpans[0] = new ForegroundColorSpan(Color.BLACK);
        textSpans[1] = new AbsoluteSizeSpan((int) textSize);
        textSpans[2] = new AbsoluteSizeSpan((int) textSize);
    }

    /**
     * Order matters. Base views and bottom buttons must exist before setupPaintView, which may
     * call setSendEnabled and refreshUndoState. The paint callback needs paintView, and the paper
     * buttons are found last.
     */
    private void setupViews() {
        setupGuide();
        findBaseViews();

        setupBottomButtons();
        setupPaintView();

        setupPaintCallback();
        setupPenRadio();
        setupPenStyleRadio();
        setupColorRadios();
        setupEraserRadio();
        setupPaperButtons();

        // A non-empty initial path counts as loaded old paper with a background. Enabling
        // save/share here needs savePaperButton, which setupPaperButtons has just found.
        if (filePath != null && filePath.length() > 0) {
            hasBackground = true;
            isOldPaper = true;
            setSaveShareEnabled(true);
        }
    }

    /**
     * Shows the first-start guide until its cover is tapped once; after that the stored flag keeps
     * it hidden on later launches.
     */
    private void setupGuide() {
        boolean showGuide = preferences.getBoolean("show_paint_guide", true);
        final View guide = findViewById(R.id.guide);
        if (!showGuide) {
            guide.setVisibility(View.GONE);
        }
        else {
            findViewById(R.id.first_start_cover).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guide.setVisibility(View.GONE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("show_paint_guide", false);
                    // commit writes synchronously, so the flag is stored before the click returns.
                    editor.commit();
                }
            });
        }
    }

    /**
     * Choosing an eraser size closes the panel and maps the three buttons to sizes 5, 10 and 15.
     */
    private void setupEraserRadio() {
        eraserSizeGroup = (RadioGroup) findViewById(R.id.eraseRaidoGroup);
        eraserSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                eraseSizeLayout.setVisibility(View.INVISIBLE);
                switch (checkedId) {
                    case R.id.RadioButtonEraser01:
                        paintView.setEraserSize(5);
                        break;
                    case R.id.RadioButtonEraser02:
                        paintView.setEraserSize(10);
                        break;
                    case R.id.RadioButtonEraser03:
                        paintView.setEraserSize(15);
                        break;
                }
            }
        });
    }

    /**
     * Choosing a pen size closes the panel and maps the three buttons to sizes 3, 7 and 10.
     */
    private void setupPenRadio() {
        penSizeGroup = (RadioGroup) findViewById(R.id.penRaidoGroup);
        penSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                penSizeLayout.setVisibility(View.INVISIBLE);
                switch (checkedId) {
                    case R.id.RadioButtonPen01:
                        paintView.setPenSize(3);
                        break;
                    case R.id.RadioButtonPen02:
                        paintView.setPenSize(7);
                        break;
                    case R.id.RadioButtonPen03:
                        paintView.setPenSize(10);
                        break;
                }
            }
        });
    }

    /**
     * Swaps the send button background between its active and greyed-out drawable to match its
     * enabled state.
     */
    private void setSendEnabled(boolean able) {
        sendButton.setEnabled(able);
        if (able) {
            sendButton.setBackgroundResource(R.drawable.throw_common_throwpaper);
        } else {
            sendButton.setBackgroundResource(R.drawable.throw_common_throwpaper_notclickable);
        }
    }

    /**
     * Acts only when the state flips. Calling it with true twice changes nothing the second time.
     * Calling it with false while hasContent is still false returns before touching
     * savePaperButton, which is why refreshUndoState can run before setupPaperButtons.
     */
    private void setSaveShareEnabled(boolean able) {
        if (this.hasContent != able) {
            this.hasContent = able;
            this.savePaperButton.setEnabled(able);
            this.sharePaperButton.setEnabled(able);
            this.setSendEnabled(able);
            if (able) {
                this.sharePaperButton.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.throw_common_share, 0, 0);
                this.savePaperButton.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.throw_common_save, 0, 0);
            } else {
                this.sharePaperButton.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.throw_dropdown_share_notclickable, 0, 0);
                this.savePaperButton.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.throw_dropdown_save_notclickable, 0, 0);
            }
        }
    }

    /**
     * PaintView reports content changes and undo availability through this callback, asks the
     * activity to hide its panels, and asks whether any panel is shown.
     */
    private void setupPaintCallback() {
        paintView.setCallBack(new PaintCallback() {
            @Override
            public void onContentChanged(boolean able) {
                setSaveShareEnabled(able);
            }

            @Override
            public void onUndoAvailable() {
                enableUndo();
            }

            @Override
            public void onPanelsHidden() {
                hideAllPanels();
            }

            @Override
            public boolean isPanelShown() {
                return isAnyPanelShown();
            }
        });
    }

    /**
     * Creates the PaintView, sizes its canvas from the host layout once that has a width, and,
     * when an image path was passed in, makes that image the background with a clean history.
     */
    private void setupPaintView() {
        paintView = new PaintView(this);
        paintView.setPreLoadPath(filePath);

        paintViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The first layout with a non-zero width gives the canvas size, for
                        // example 1080 by 1500. On the next pass getCanvasWidth is non-zero, so
                        // the listener removes itself. While the width stays 0 it keeps listening.
                        if (paintView.getCanvasWidth() == 0) {
                            if (paintViewLayout.getWidth() != 0) {
                                canvasWidth = paintViewLayout.getWidth();
                                canvasHeight = paintViewLayout.getHeight();
                                paintView.setCanvasSize(canvasWidth, canvasHeight);
                            }
                        } else {
                            paintViewLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
        // A preloaded image can be sent at once, so send is enabled even though nothing has been
        // drawn yet.
        if (sendToDoodle != null) {
            setSendEnabled(true);
            lastSavedPath = null;
            paintView.setBackgroundBitMap(sendBitmap);
            paintView.clearCanvas();
            paintView.clearHistory();
            // Clearing the history leaves undo disabled. Because hasContent and isOldPaper are
            // still false here, refreshUndoState does not touch the paper buttons, which are not
            // found yet.
            refreshUndoState();
            paintView.invalidate();
            paintViewLayout.addView(paintView);
            setupEraserRadio();
        } else {
            paintViewLayout.addView(paintView);
        }
    }

    private void findBaseViews() {
        editText = (FullEditText) findViewById(R.id.edittext);
        imageLayout = (FrameLayout) findViewById(R.id.imageLayout);
        paintViewLayout = (LinearLayout) findViewById(R.id.paintViewLayout);
        eraseSizeLayout = (RelativeLayout) findViewById(R.id.eraseSizeSelectLayout);
        penSizeLayout = (LinearLayout) findViewById(R.id.sizeSelectLayoutPen);
        shareMoreLayout = (LinearLayout) findViewById(R.id.dm_paint_share_and_more);
    }

    /**
     * Every style pick first leaves eraser mode, then maps the buttons to painter types 1, 4 and 3
     * in that order.
     */
    private void setupPenStyleRadio() {
        penStyleGroup = (RadioGroup) findViewById(R.id.penStyleRaidoGroup);
        penStyleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                penSizeLayout.setVisibility(View.INVISIBLE);
                restorePainterType();
                switch (checkedId) {
                    case R.id.RadioButtonPenStyle01:
                        usePainterOne();
                        break;
                    case R.id.RadioButtonPenStyle02:
                        usePainterFour();
                        break;
                    case R.id.RadioButtonPenStyle03:
                        usePainterThree();
                        break;
                }
            }
        });
    }

    /**
     * The nine colors sit in three RadioGroups of three. A RadioGroup keeps only its own buttons
     * exclusive, so all three share one listener that clears the other two.
     */
    private void setupColorRadios() {
        colorGroup1 = (RadioGroup) findViewById(R.id.colorRadioGroup);
        colorGroup2 = (RadioGroup) findViewById(R.id.colorRadioGroup2);
        colorGroup3 = (RadioGroup) findViewById(R.id.colorRadioGroup3);

        colorGroup1.setOnCheckedChangeListener(colorCheckListener);
        colorGroup2.setOnCheckedChangeListener(colorCheckListener);
        colorGroup3.setOnCheckedChangeListener(colorCheckListener);
    }

    RadioGroup.OnCheckedChangeListener colorCheckListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    penSizeLayout.setVisibility(View.INVISIBLE);
                    restorePainterType();
                    // Each clearCheck on another group calls this listener again with checkedId -1
                    // (View.NO_ID). findViewById returns null for that id, so those calls fall
                    // through and change nothing.
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);

                    if (radioButton != null && radioButton.isChecked()) {
                        switch (checkedId) {
                            case R.id.RadioButtonColor01:
                                colorGroup2.clearCheck();
                                colorGroup3.clearCheck();
                                paintView.setPenColor(paletteColor1);
                                break;
                            case R.id.RadioButtonColor02:
                                colorGroup2.clearCheck();
                                colorGroup3.clearCheck();
                                paintView.setPenColor(paletteColor2);
                                break;
                            case R.id.RadioButtonColor03:
                                colorGroup2.clearCheck();
                                colorGroup3.clearCheck();
                                paintView.setPenColor(paletteColor3);
                                break;
                            case R.id.RadioButtonColor04:
                                colorGroup1.clearCheck();
                                colorGroup3.clearCheck();
                                paintView.setPenColor(paletteColor4);
                                break;
                            case R.id.RadioButtonColor05:
                                colorGroup1.clearCheck();
                                colorGroup3.clearCheck();
                                paintView.setPenColor(paletteColor5);
                                break;
                            case R.id.RadioButtonColor06:
                                colorGroup1.clearCheck();
                                colorGroup3.clearCheck();
                                paintView.setPenColor(paletteColor6);
                                break;
                            case R.id.RadioButtonColor07:
                                colorGroup2.clearCheck();
                                colorGroup1.clearCheck();
                                paintView.setPenColor(paletteColor7);
                                break;
                            case R.id.RadioButtonColor08:
                                colorGroup2.clearCheck();
                                colorGroup1.clearCheck();
                                paintView.setPenColor(paletteColor8);
                                break;
                            case R.id.RadioButtonColor09:
                                colorGroup2.clearCheck();
                                colorGroup1.clearCheck();
                                paintView.setPenColor(paletteColor9);
                                break;
                        }
                    }
                }
            };

    private void restorePainterType() {
        // type 2 is the eraser
        if (paintView.getCurrentPainter() == 2) {
            paintView.setCurrentPainterType(currentPainterType);
        }
    }

    /**
     * findBottomViews must run first, otherwise the list would hold nulls; all eight buttons share
     * the activity's onClick.
     */
    private void setupBottomButtons() {
        findBottomViews();
        for (View view : getBottomButtons()) {
            view.setOnClickListener(this);
        }
    }

    private List<View> getBottomButtons() {
        List<View> buttons = new ArrayList<>();
        buttons.add(quitButton);
        buttons.add(newButton);
        buttons.add(sendButton);
        buttons.add(eraserButton);
        buttons.add(backButton);
        buttons.add(penButton);
        buttons.add(undoButton);
        buttons.add(moreButton);
        return buttons;
    }

    private void findBottomViews() {
        quitButton = findViewById(R.id.imageButtonQuit);
        newButton = findViewById(R.id.imageButtonNew);
        backButton = findViewById(R.id.imageButtonBackGcd);
        sendButton = (TextView)findViewById(R.id.imageButtonSend);
        sendGuideButton = (TextView) findViewById(R.id.sendButton_guide);

        // A known target is formatted into the send label through the string resource's format
        // argument; both the real button and the guide copy get the same text.
        if (sendTarget != null) {
            sendButton.setText(String.format(getResources().getString(R.string.dm_paintpad_send), sendTarget));
            sendGuideButton.setText(String.format(getResources().getString(R.string.dm_paintpad_send), sendTarget));
        }
        else {
            sendButton.setText(getResources().getString(R.string.dm_paintpad_send_select));
            sendGuideButton.setText(getResources().getString(R.string.dm_paintpad_send_select));
        }
        eraserButton = (ImageView)findViewById(R.id.imageButtonEraser);
        penButton = (ImageView)findViewById(R.id.imageButtonPen);
        penButton.setImageResource(R.drawable.throw_common_tool_brush_current);
        undoButton = (ImageView)findViewById(R.id.imageButtonUndo);
        // Undo starts disabled; enableUndo turns it on when PaintView reports a step to undo.
        undoButton.setEnabled(false);
        moreButton = (ImageView)findViewById(R.id.imageButtonMore);
        moreButton.setImageResource(R.drawable.throw_common_more_normal);
    }

    /**
     * Save and share start disabled, matching hasContent's initial false, until
     * setSaveShareEnabled(true) is called.
     */
    public void setupPaperButtons() {
        oldPaperButton = (TextView)findViewById(R.id.dm_old_paper_button);
        savePaperButton = (TextView)findViewById(R.id.dm_save_paper_button);
        sharePaperButton = (TextView)findViewById(R.id.dm_share_paper_button);

        savePaperButton.setEnabled(false);
        sharePaperButton.setEnabled(false);

        oldPaperButton.setOnClickListener(this);
        savePaperButton.setOnClickListener(this);
        sharePaperButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch(v.getId()) {
            case R.id.imageButtonQuit:
                quitPaper();
                break;
            case R.id.imageButtonNew:
                newPaper();
                break;
            case R.id.imageButtonEraser:
                selectEraserTool();
                break;
            case R.id.imageButtonBackGcd:
                // Logs an analytics event and notifies the plugin host before opening the
                // background picker; a plugin failure does not stop the picker.
                MobclickAgent.onEvent(getApplicationContext(), "onClick", "changeBg");
                try {
                    pluginClient.callMethod("sendDoodleClickBGEvent", (String[]) null);
                } catch (Exception e) {
                    // ignore
                }
                openBackgroundPicker();
                break;
            case R.id.imageButtonPen:
                selectPenTool();
                break;
            case R.id.imageButtonUndo:
                undo();
                break;
            case R.id.imageButtonMore:
                // With a preloaded image the panel is opened and save/share are enabled directly.
                // This does not go through setSaveShareEnabled, so hasContent is left unchanged.
                if (sendToDoodle != null) {
                    shareMoreLayout.setVisibility(View.VISIBLE);
                    savePaperButton.setEnabled(true);
                    sharePaperButton.setEnabled(true);
                    sharePaperButton.setOnClickListener(this);
                    savePaperButton.setOnClickListener(this);
                    sharePaperButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.throw_common_share, 0, 0);
                    savePaperButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.throw_common_save, 0, 0);
                } else {
                    toggleMoreMenu();
                }
                break;
            case R.id.imageButtonSend:
                // The analytics label records whether the screen was opened with an initial path.
                String label = hasInitialPath ? "sendBack" : "send";
                MobclickAgent.onEvent(getApplicationContext(), "onClick", label);
                try {
                    pluginClient.callMethod("sendDoodleClickSendEvent", (String[]) null);
                } catch (Exception e) {
                    // ignore
                }
                finishWithResult();
                break;
            case R.id.dm_old_paper_button:
                MobclickAgent.onEvent(getApplicationContext(), "onClick", "oldPa");
                shareMoreLayout.setVisibility(View.INVISIBLE);
                moreButton.setImageResource(R.drawable.throw_common_more_normal);
                // Only a blank canvas with no background opens the picker at once. Otherwise the
                // dialog's left button saves (also to the gallery) before opening, the right
                // button discards, and cancel only closes the dialog.
                if (!this.hasContent && !this.hasBackground) {
                    openOldPaper();
                } else {
                    showExitDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.dm_paintpad_exit_dialog_sure_left) {
                                savePaper(true);
                                exitDialog.dismiss();
                                openOldPaper();
                            } else if (view.getId() == R.id.dm_paintpad_exit_dialog_right) {
                                exitDialog.dismiss();
                                openOldPaper();
                            } else if (view.getId() == R.id.dm_paintpad_exit_dialog_cancle) {
                                exitDialog.dismiss();
                            }
                        }
                    });
                }
                break;
            case R.id.dm_save_paper_button:
                shareMoreLayout.setVisibility(View.INVISIBLE);
                moreButton.setImageResource(R.drawable.throw_common_more_normal);
                saveAndGetPath();
                break;
            case R.id.imageview_service:
                shareMoreLayout.setVisibility(View.INVISIBLE);
                try {
                    // Opens the agreement page in a browser, only when some activity can handle
                    // the VIEW intent; any failure is only printed.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.doodlepad.example/Agreement"));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.dm_share_paper_button:
                try {
                    pluginClient.callMethod("sendDoodleClickShareEvent", (String[]) null);
                } catch (Exception e) {
                    // ignore
                }
                shareMoreLayout.setVisibility(View.INVISIBLE);
                moreButton.setImageResource(R.drawable.throw_common_more_normal);
                // If saving fails this is null, and JSONObject.put with a null value removes the
                // key, so the message goes out without a path.
                String path = savePaper(false);
                // hand the saved image to the plugin host for sharing
                try {
                    JSONObject messageJo = new JSONObject();
                    messageJo.put("message", getResources().getString(R.string.dm_paintpad_sns_message));
                    messageJo.put("path", path);
                    pluginClient.sendMessage(messageJo.toString());
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The result comes back to onActivityResult under DmPaintOldPaper.REQUEST_CODE.
     */
    private void openOldPaper() {
        Intent intent = new Intent(getApplicationContext(), DmPaintOldPaper.class);
        startActivityForResult(intent, DmPaintOldPaper.REQUEST_CODE);
    }

    /**
     * Each call builds and shows a new dialog and stores it in progressDialog, replacing any
     * earlier reference.
     */
    void showProgress(int type, int res) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(res));
        progressDialog.show();
    }

    /**
     * Sets the type on the view and remembers it. selectEraserTool sets type 2 without updating
     * currentPainterType, which is what lets the pen restore the last brush.
     */
    private void setPainterType(int brush) {
        paintView.setCurrentPainterType(brush);
        currentPainterType = brush;
    }

    /**
     * Anything that would be lost (strokes, a background or loaded old paper) triggers the dialog.
     * The left button saves without the gallery and then resets, the right button resets, and
     * cancel closes the dialog. A blank canvas is simply cleared.
     */
    private void newPaper() {
        if (isAnyPanelShown()) {
            hideAllPanels();
        }
        if (this.hasContent || this.hasBackground || this.isOldPaper) {
            showExitDialog(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.dm_paintpad_exit_dialog_sure_left) {
                        savePaper(false);
                        resetPaper();
                        // resetPaper does not touch hasBackground, so it is cleared here.
                        hasBackground = false;
                        exitDialog.dismiss();
                    } else if (view.getId() == R.id.dm_paintpad_exit_dialog_right) {
                        resetPaper();
                        hasBackground = false;
                        exitDialog.dismiss();
                    } else if (view.getId() == R.id.dm_paintpad_exit_dialog_cancle) {
                        exitDialog.dismiss();
                    }
                }
            });
        } else {
            paintView.clearCanvas();
        }
    }
    private void usePainterFour() {
        setPainterType(4);
    }
    /**
     * Only drawn content prompts before leaving. A background or old paper alone finishes right
     * away.
     */
    private void quitPaper() {
        if (isAnyPanelShown()) {
            hideAllPanels();
        }
        if (hasContent) {
            showSaveExitDialog();
        } else {
            finish();
        }
    }

    private void usePainterOne() {
        setPainterType(1);
    }

    private void usePainterThree() {
        setPainterType(3);
    }

    /**
     * Wipes the view state, history, background and strokes, then lets refreshUndoState disable
     * undo. It turns off save, share and send, and clears the palette selection and the old-paper
     * flag; hasBackground is left to the caller.
     */
    private void resetPaper() {
        hideAllPanels();
        paintView.resetState();
        paintView.clearHistory();
        paintView.clearBackground();
        paintView.clearCanvas();
        refreshUndoState();
        clearColorChecks();
        setSaveShareEnabled(false);
        setSendEnabled(false);
        isOldPaper = false;
        hasContent = false;
    }

    /**
     * Builds the three-button dialog from the shared layout. The caller's listener tells the
     * buttons apart by view id, and each branch closes the dialog through the exitDialog field set
     * here.
     */
    private void showExitDialog(View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View exitDialogView = inflater.inflate(R.layout.dm_paintpad_exit_dialog, null);

        exitDialog = new Dialog(this, R.style.dm_alert_dialog);
        TextView titleView = (TextView) exitDialogView.findViewById(R.id.paitpad_exit_dialog_title_id);
        titleView.setText(R.string.dm_paitpad_exit_dialog_title);

        titleView = (TextView) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_title);
        titleView.setText(R.string.dm_paitpad_exit_dialog_title);

        TextView contentView = (TextView) exitDialogView.findViewById(R.id.dm_paintpad_exit_con);
        contentView.setText(R.string.dm_paitpad_exit_dialog_contnt);

        Button leftButton = (Button) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_sure_left);
        Button rightButton = (Button) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_right);
        ImageView cancelButton = (ImageView) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_cancle);

        leftButton.setOnClickListener(listener);
        rightButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);

        exitDialog.setContentView(exitDialogView);
        // A transparent window background lets the layout draw its own dialog shape.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();
    }

    /**
     * Same layout with exit texts. Left dismisses, saves without the gallery and finishes; right
     * finishes without saving; cancel only closes the dialog.
     */
    private void showSaveExitDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View exitDialogView = inflater.inflate(R.layout.dm_paintpad_exit_dialog, null);

        exitDialog = new Dialog(this, R.style.dm_alert_dialog);
        TextView titleView = (TextView) exitDialogView.findViewById(R.id.paitpad_exit_dialog_title_id);
        titleView.setText(R.string.dm_paintpad_exit_title);

        titleView = (TextView) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_title);
        titleView.setText(R.string.dm_paintpad_exit_title);

        TextView contentView = (TextView) exitDialogView.findViewById(R.id.dm_paintpad_exit_con);
        contentView.setText(R.string.dm_paintpad_exit_content);

        Button leftButton = (Button) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_sure_left);
        Button rightButton = (Button) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_right);
        ImageView cancelButton = (ImageView) exitDialogView.findViewById(R.id.dm_paintpad_exit_dialog_cancle);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                savePaper(false);
                finish();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.setContentView(exitDialogView);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back on key down goes through quitPaper and is consumed, so the default back
                // handling does not finish the activity without the save prompt.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    quitPaper();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Picks the path to return. Untouched old paper returns selectedDoodlePath without writing a
     * file; otherwise, if nothing was saved yet, the canvas is saved now. With a path, the result
     * carries it and the imei and the activity finishes; with null (storage not mounted, failed
     * snapshot, or hasSaved already true) it stays open.
     */
    private void finishWithResult() {
        hideAllPanels();
        String path = null;
        if (!this.hasContent && this.isOldPaper) {
            path = selectedDoodlePath;
        } else if (!hasSaved) {
            path = savePaper(false);
            hasSaved = path != null;
        }
        if (path != null) {
            Intent data = new Intent();
            data.putExtra("fileName", path);
            data.putExtra("imei", imei);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Opening the editor removes the text bitmap from the view. Closing it captures the edit field
     * as a bitmap and hands it to PaintView.
     */
    private void toggleTextEditor() {
        View editorLayout = findViewById(R.id.editor);

        if (editorLayout.getVisibility() == View.GONE) {
            editorLayout.setVisibility(View.VISIBLE);
            paintView.setTextBitmap(null);
        } else {
            editorLayout.setVisibility(View.GONE);
            Bitmap b = BitmapUtils.captureView(editText);
            paintView.setTextBitmap(b);
        }
    }

    /**
     * Like undo, it hides the panels first and then updates the undo button to match the new
     * history.
     */
    private void redo() {
        hideAllPanels();
        paintView.redo();
        refreshUndoState();
    }

    private void undo() {
        hideAllPanels();
        paintView.undo();
        refreshUndoState();
    }

    /**
     * When nothing is left to undo and the view has no drawing, save/share are turned off. Old
     * paper can still be sent as it is, so send is switched back on after
     * setSaveShareEnabled(false) may have disabled it.
     */
    private void refreshUndoState() {
        if (paintView.canUndo()) {
            enableUndo();
        } else {
            disableUndo();
            if(!paintView.hasDrawing()) {
                setSaveShareEnabled(false);
                if(isOldPaper) {
                    setSendEnabled(isOldPaper);
                }
            }
        }

    }

    private void disableUndo() {
        undoButton.setImageResource(R.drawable.throw_common_tool_return_notclickable);
        undoButton.setEnabled(false);
    }

    /**
     * Switches the icons, returns the view to the remembered brush, and toggles the pen panel
     * while closing the others.
     */
    private void selectPenTool() {
        penButton.setImageResource(R.drawable.throw_common_tool_brush_current);
        eraserButton.setImageResource(R.drawable.throw_common_tool_eraser);
        paintView.setCurrentPainterType(currentPainterType);
        if (penSizeLayout.isShown()) {
            hideAllPanels();
        } else {
            penSizeLayout.setVisibility(View.VISIBLE);
            eraseSizeLayout.setVisibility(View.INVISIBLE);
            shareMoreLayout.setVisibility(View.INVISIBLE);
            moreButton.setImageResource(R.drawable.throw_common_more_normal);
        }
    }

    /**
     * Toggles the share/more panel; the more icon shows the pressed drawable only while the panel
     * is open.
     */
    private void toggleMoreMenu() {
        if (shareMoreLayout.isShown()) {
            hideAllPanels();
            moreButton.setImageResource(R.drawable.throw_common_more_normal);
        } else {
            shareMoreLayout.setVisibility(View.VISIBLE);
            penSizeLayout.setVisibility(View.INVISIBLE);
            eraseSizeLayout.setVisibility(View.INVISIBLE);
            moreButton.setImageResource(R.drawable.throw_common_more_pressed);
        }
    }

    /**
     * Invalidates the canvas so PaintView redraws once the panels are gone.
     */
    private void hideAllPanels() {
        penSizeLayout.setVisibility(View.INVISIBLE);
        eraseSizeLayout.setVisibility(View.INVISIBLE);
        shareMoreLayout.setVisibility(View.INVISIBLE);
        moreButton.setImageResource(R.drawable.throw_common_more_normal);
        paintView.invalidate();
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so a panel inside a
     * hidden parent counts as not shown.
     */
    public boolean isAnyPanelShown() {
        if (penSizeLayout.isShown() || eraseSizeLayout.isShown()|| shareMoreLayout.isShown()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The eraser type is set whether the tap opens or closes the size panel.
     */
    private void selectEraserTool() {
        penButton.setImageResource(R.drawable.throw_common_tool_brush);
        eraserButton.setImageResource(R.drawable.throw_common_tool_eraser_current);

        if (eraseSizeLayout.isShown()) {
            hideAllPanels();
        } else {
            eraseSizeLayout.setVisibility(View.VISIBLE);
            penSizeLayout.setVisibility(View.INVISIBLE);
            shareMoreLayout.setVisibility(View.INVISIBLE);
            moreButton.setImageResource(R.drawable.throw_common_more_normal);
        }
        paintView.setCurrentPainterType(2);
    }

    /**
     * Each clearCheck triggers colorCheckListener with -1, which its null check ignores.
     */
    private void clearColorChecks() {
        this.colorGroup1.clearCheck();
        this.colorGroup2.clearCheck();
        this.colorGroup3.clearCheck();
    }

    private void openBackgroundPicker() {
        hideAllPanels();
        startBackgroundActivity();
    }

    /**
     * Set by the global layout listener in setupPaintView from the host layout's first non-zero
     * size.
     */
    private int canvasWidth;
    private int canvasHeight;

    /**
     * Returns the written PNG path, or null when external storage is not mounted or no snapshot
     * could be taken. The name is a timestamp with one-second resolution, so two saves within the
     * same second get the same name.
     */
    private String savePaper(boolean withGallery) {
        String path = null;
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            String dirPath = PathManager.getInstance(getApplicationContext()).getDoodlePath();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
            String name = sdf.format(new Date());
            path = dirPath + File.separator + name + ".png";
            Bitmap bit = null;
            // Error is caught, not just Exception, so an out-of-memory failure while taking the
            // snapshot becomes a null return instead of a crash.
            try {
                bit = this.paintView.getSnapShoot();
            } catch (Error e) {
                Log.e("PaintSnapshot", "getSnapShoot:" + e);
            }
            Log.d("PaintSnapshot", "getSnapShoot:" + bit + ", name:" + path);
            if (bit == null) {
                return null;
            }
            // The previous save path goes in alongside the new one; lastSavedPath then moves
            // forward so the next save refers to this file.
            BitmapUtils.saveBitmap(this, path, bit, lastSavedPath, withGallery);
            lastSavedPath = path;
            try{
                pluginClient.callMethod("sendDoodleSaveEvent", (String[])null);
            }catch(Exception e){
                Log.e(LOG_TAG, e.toString());
            }
        }
        return path;
    }

    /**
     * Manual save from the panel: it closes the panels and also saves to the gallery.
     */
    private String saveAndGetPath() {
        hideAllPanels();
        return savePaper(true);
    }

    /**
     * Passes the current canvas size to the background picker; request code 1 matches the
     * background case in onActivityResult.
     */
    private void startBackgroundActivity() {
        Intent intent = new Intent(this, DmPaintPadBackGroundActivity.class);
        intent.putExtra("width", paintView.getCanvasWidth());
        intent.putExtra("height", paintView.getCanvasHeight());
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Uri dataUri;
        ContentResolver cr;
        Bitmap bitmap;

        switch (requestCode) {
            case DmPaintOldPaper.REQUEST_CODE:
                // Decodes the chosen doodle scaled to the view size and makes it the background
                // with empty history. Save/share go off, send goes on, and lastSavedPath resets so
                // the next save is not tied to an earlier file.
                if (data != null) {
                    selectedDoodlePath = data.getStringExtra("selectedDoodlePath");
                    Log.d(LOG_TAG, "select = " + selectedDoodlePath);
                    if (selectedDoodlePath != null) {
                        MobclickAgent.onEvent(getApplicationContext(), "behavior", "selectOldPaper");
                        try {
                            FileInputStream is = new FileInputStream(selectedDoodlePath);
                            bitmap = BitmapUtils.decodeFileStream(is, paintView.getWidth(), paintView.getHeight());
                            if (bitmap != null) {
                                isOldPaper = true;
                                setSaveShareEnabled(false);
                                setSendEnabled(true);
                                lastSavedPath = null;
                                paintView.setBackgroundBitMap(bitmap);
                                paintView.clearCanvas();
                                paintView.clearHistory();
                                refreshUndoState();
                                paintView.resetState();
                                paintView.invalidate();
                            }
                        }
                        catch (Exception e) {
                            // A load failure returns at once, so super.onActivityResult is skipped
                            // on this path.
                            Log.e(LOG_TAG, "FAILED LOADING", e);
                            return;
                        }
                    }
                }
                break;
            case 1:
                /* user select background Image */
                if (data != null) {
                    // A picked URI is decoded at full size (no sampling) as the new background.
                    // The break inside this branch means the resource id below is only read when
                    // there is no URI.
                    dataUri = data.getData();
                    if (dataUri != null) {
                        cr = getContentResolver();
                        try {
                            bitmap = null;
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inJustDecodeBounds = false;
                            InputStream in = cr.openInputStream(dataUri);
                            bitmap = BitmapFactory.decodeStream(in, null, opts);
                            in.close();

                            if (bitmap != null) {
                                isOldPaper = false;
                                hasBackground = true;
                                paintView.setBackgroundBitMap(bitmap);
                                paintView.clearCanvas();
                            }
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "FAILED LOADING", e);
                        }
                        break;
                    }
                    // A built-in background arrives as a drawable resource id; 0 means none was
                    // chosen, and this path also requires RESULT_OK.
                    if (resultCode == RESULT_OK) {
                        if (data.getIntExtra("resourceId", 0) != 0) {
                            MobclickAgent.onEvent(getApplicationContext(), "behavior", "selectBg");
                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), data.getIntExtra("resourceId", 0));
                            hasBackground = true;
                            isOldPaper = false;
                            paintView.setBackgroundBitMap(bmp);
                            paintView.clearCanvas();
                        }
                    }
                }
                break;
            case Constants.REQUEST_CODE:
                /* user select insert Image */
                if (data != null) {
                    dataUri = data.getData();
                    cr = getContentResolver();
                    try {
                        bitmap = null;
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // First pass reads only the image bounds, to choose a sample size that
                        // fits the view.
                        opts.inJustDecodeBounds = true;
                        InputStream in = cr.openInputStream(dataUri);
                        BitmapFactory.decodeStream(in, null, opts);
                        in.close();
                        // Example: a 4000 by 3000 image in a 1080 by 1500 view gives scaleX =
                        // ceil(3.70) = 4 and scaleY = ceil(2.0) = 2. The larger value, 4, becomes
                        // inSampleSize and yields about 1000 by 750 pixels. If both are 1, no
                        // sampling is set.
                        int scaleX = (int) Math.ceil((float) opts.outWidth / paintView.getWidth());
                        int scaleY = (int) Math.ceil((float) opts.outHeight / paintView.getHeight());
                        if (scaleX > 1 || scaleY > 1) {
                            if (scaleX > scaleY) {
                                opts.inSampleSize = scaleX;
                            } else opts.inSampleSize = scaleY;
                        }
                        // The first decode used up the stream, so the URI is opened again for the
                        // real decode.
                        opts.inJustDecodeBounds = false;
                        in = cr.openInputStream(dataUri);
                        bitmap = BitmapFactory.decodeStream(in, null, opts);
                        in.close();
                        final Bitmap b = bitmap;
                        // The inserted picture becomes its own ImageView, centered in imageLayout
                        // above the canvas, and its touch listener moves, scales and rotates it.
                        final ImageView imageView = new ImageView(getApplicationContext());
                        imageView.setImageBitmap(b);
                        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                        imageLayout.addView(imageView, fp);
                        imageView.setOnTouchListener(new View.OnTouchListener() {
                            // startPoint is the first finger's down position, and endPoint the
                            // second finger's position when it lands; together they form the
                            // reference line for rotation. baseAngle keeps the rotation from
                            // earlier gestures and ratio keeps the scale.
                            private PointF startPoint = new PointF();
                            private PointF endPoint = new PointF();
                            private float lastAngle = 0;
                            private float baseAngle = 0;
                            float startDistance;
                            Bitmap lastBitmap = null;
                            boolean rotating;
                            Bitmap bitmap = b;
                            private float ratio = 1;

                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                int x = (int) event.getX();
                                int y = (int) event.getY();
                                // Masking with 0xff keeps only the action and drops the pointer
                                // index, so second-finger events match ACTION_POINTER_DOWN and
                                // ACTION_POINTER_UP.
                                switch (event.getAction() & 0xff) {
                                    // A second finger starts a scale/rotate gesture measured from
                                    // the current finger spacing.
                                    case MotionEvent.ACTION_POINTER_DOWN:
                                        lastAngle = 0f;
                                        this.startDistance = getPointerDistance(event);
                                        this.endPoint.set(event.getX(1), event.getY(1));
                                        this.rotating = true;
                                        break;
                                    case MotionEvent.ACTION_DOWN:
                                        startPoint.set(event.getX(), event.getY());
                                        // The touched picture is raised above the other inserted
                                        // pictures.
                                        imageView.bringToFront();
                                        imageLayout.invalidate();
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        this.rotating = false;
                                        break;
                                    case MotionEvent.ACTION_POINTER_UP:
                                        // The angle reached becomes the base for the next
                                        // two-finger gesture, so rotations add up.
                                        this.baseAngle = this.lastAngle;
                                        this.rotating = false;
                                        break;
                                    case MotionEvent.ACTION_MOVE: {
                                        if (this.rotating) {
                                            float distance = getPointerDistance(event);
                                            // Fingers closer than 10 px are ignored, and so are
                                            // spacing changes of 10 px or less. Scale grows by a
                                            // tenth of the relative change: a start of 200 px and
                                            // a current 260 px add 60 / 200 / 10 = 0.03 to ratio.
                                            if (distance > 10f) {
                                                if (Math.abs(distance - startDistance) > 10) {
                                                    ratio += (distance - startDistance) / startDistance / 10;
                                                    Matrix matrix = new Matrix();
                                                    matrix.postScale(ratio, ratio);
                                                    float angle = (float) AngleUtils.angleBetween(this.startPoint, this.endPoint, new PointF(event.getX(0), event.getY(0)), new PointF(event.getX(1), event.getY(1)));
                                                    this.lastAngle = baseAngle + angle;
                                                    matrix.postRotate(lastAngle);
                                                    // Each frame is rebuilt from the original bitmap
                                                    // with the total scale and angle, so repeated
                                                    // transforms do not add resampling loss.
                                                    Bitmap newBitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
                                                    imageView.setImageBitmap(newBitmap);
                                                    // The previous generated bitmap is recycled once
                                                    // replaced, but never the original bitmap the frames
                                                    // are built from.
                                                    if (newBitmap != lastBitmap && lastBitmap != this.bitmap && lastBitmap != null) {
                                                        lastBitmap.recycle();
                                                        lastBitmap = null;
                                                    }
                                                    lastBitmap = newBitmap;
                                                }
                                            }
                                        } else {
                                            // One-finger drag moves the view by the finger's
                                            // offset from its down point: down at (50,40) and now
                                            // at (70,40) shifts it 20 px right.
                                            imageView.layout(x - (int) this.startPoint.x + imageView.getLeft(), y - (int) this.startPoint.y + imageView.getTop(), x - (int) this.startPoint.x + imageView.getWidth() + imageView.getLeft(), y - (int) this.startPoint.y + imageView.getHeight() + imageView.getTop());
                                        }
                                        break;
                                    }
                                }
                                // Every event is consumed so the gesture stays with this picture
                                // and does not reach the views underneath.
                                return true;
                            }
                        });
                        // Updates the undo button from PaintView's history after the insert.
                        refreshUndoState();
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "FAILED INSERTING", e);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void enableUndo() {
        undoButton.setImageResource(R.drawable.throw_common_tool_return);
        undoButton.setEnabled(true);
    }

    /**
     * Straight-line distance between the first two pointers, e.g. offsets of 3 and 4 give 5. Both
     * pointer indices must exist, so call it only while two fingers are down.
     */
    private float getPointerDistance(MotionEvent event) {

        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);

    }

    /**
     * Writes the average of the first two pointers into point, reusing the caller's object.
     */
    private void getMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Only on API 23 and above, and only while storage write is not granted, asks for the three
     * permissions in one prompt under code 2110, which onRequestPermissionsResult matches.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[] {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.INTERNET,
                                    Manifest.permission.READ_PHONE_STATE
                            }, 2110);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("pcm", "request code : " + requestCode + "  permissions : " + Arrays.toString(permissions) + "   grantResult : " + Arrays.toString(grantResults));
        // Any denied permission shows a short toast. An empty result array, as when the prompt is
        // cancelled, leaves the flag true and shows nothing.
        if (requestCode == 2110) {
            boolean reqPermissionSuccess = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    reqPermissionSuccess = false;
                    break;
                }
            }

            if (!reqPermissionSuccess) {
                Toast.makeText(this, "Permission Request Failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
