/*
 * Drives the drawing pad activity end to end through PadTestSupport. Each test starts the pad with
 * the host's intent, draws with synthetic touch strokes, and presses its buttons and dialogs. It
 * then reads the outcome from saved PNG files, view snapshots, toasts, the finishing result or the
 * lines the fake host service recorded. The doodle folder is emptied before each test, so counts
 * of saved papers start at zero.
 */
package com.brivanix.kuaiya.paintpad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.brivanix.kuaiya.paintpad.play.R;
import com.brivanix.kuaiya.paintpad.util.Constants;
import com.brivanix.kuaiya.paintpad.view.PaintView;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DmPaintPadTest extends PadTestSupport {

    @Test
    public void firstStartShowsTheGuideUntilItsCoverIsTapped() {
        DmPaintPad pad = start();
        assertEquals(View.VISIBLE, pad.findViewById(R.id.guide).getVisibility());
        click(pad, R.id.first_start_cover);
        assertEquals(View.GONE, pad.findViewById(R.id.guide).getVisibility());

        // The guide appears only on the first start: a second pad started in the same test finds
        // it hidden without any tap.
        assertEquals(View.GONE, start().findViewById(R.id.guide).getVisibility());
    }

    @Test
    public void strokeEnablesSaveShareSendAndUndo() {
        DmPaintPad pad = start();
        // A fresh pad has no strokes, so saving and undo start disabled; one 19-point line (x 20
        // to 200 in steps of 10) is enough to enable all four buttons.
        assertFalse(pad.findViewById(R.id.dm_save_paper_button).isEnabled());
        assertFalse(pad.findViewById(R.id.imageButtonUndo).isEnabled());

        line(paintView(pad), 20, 200, 100);

        assertTrue(pad.findViewById(R.id.dm_save_paper_button).isEnabled());
        assertTrue(pad.findViewById(R.id.dm_share_paper_button).isEnabled());
        assertTrue(pad.findViewById(R.id.imageButtonSend).isEnabled());
        assertTrue(pad.findViewById(R.id.imageButtonUndo).isEnabled());
    }

    @Test
    public void penRadiosChangeTheNextStroke() {
        DmPaintPad pad = start();
        PaintView view = paintView(pad);
        // A stroke of one point is a tap: DOWN then UP at 40,60, drawn with the default pen so the
        // saved paper can compare it with the other pens.
        stroke(view, 40, 60);

        click(pad, R.id.imageButtonPen);
        // a touch while a panel shows only hides it
        stroke(view, 40, 200);
        // After that touch the pen size panel is hidden, and the point 40,200 must stay blank on
        // the saved paper.
        assertFalse(pad.findViewById(R.id.sizeSelectLayoutPen).isShown());
        // The pen panel is reopened before each pick, and each pick is followed by its own tap at
        // a new x.
        click(pad, R.id.imageButtonPen);
        click(pad, R.id.RadioButtonPenStyle02);
        stroke(view, 100, 60);

        click(pad, R.id.imageButtonPen);
        click(pad, R.id.RadioButtonPenStyle01);
        click(pad, R.id.RadioButtonPen03);
        stroke(view, 160, 60);

        click(pad, R.id.imageButtonPen);
        click(pad, R.id.RadioButtonColor05);
        stroke(view, 220, 60);
        // Picking Color05 leaves colorRadioGroup with no check, and picking Color08 later leaves
        // colorRadioGroup2 with none, so a pick in either group clears the other and the two act
        // as one choice.
        assertEquals(-1, ((RadioGroup) pad.findViewById(R.id.colorRadioGroup)).getCheckedRadioButtonId());
        click(pad, R.id.imageButtonPen);
        click(pad, R.id.RadioButtonColor08);
        assertEquals(-1, ((RadioGroup) pad.findViewById(R.id.colorRadioGroup2)).getCheckedRadioButtonId());

        Bitmap paper = saveFromMenu(pad);
        // The default tap is black at its centre but not ink three pixels to the right, while the
        // taps after the style and size picks are still ink three and seven pixels off their
        // centres.
        assertEquals(Color.BLACK, paper.getPixel(40, 60));
        assertFalse(isInk(paper.getPixel(43, 60)));
        assertFalse(isInk(paper.getPixel(40, 200)));
        // the smooth pen draws wider than the plain pen at the same size
        assertTrue(isInk(paper.getPixel(103, 60)));
        assertTrue(isInk(paper.getPixel(167, 60)));
        // The Color05 tap must save exactly Constants.COLOR_BROWN at its centre.
        assertEquals(Constants.COLOR_BROWN, paper.getPixel(220, 60));
    }

    @Test
    public void eraserTakesDrawingAwayAndLeavesTheBackground() throws Exception {
        // The 50 x 50 red picture is written beside the doodle folder rather than in it, so it
        // never counts as a saved paper and saveFromMenu still finds exactly one file.
        File picture = writePicture(new File(doodleDir().getParentFile(), "red.png"), 50, 50, Color.RED, Color.RED);
        DmPaintPad pad = start(hostIntent().putExtra("path", picture.getPath()));
        PaintView view = paintView(pad);
        line(view, 20, 220, 100);

        click(pad, R.id.imageButtonEraser);
        assertTrue(pad.findViewById(R.id.eraseSizeSelectLayout).isShown());
        click(pad, R.id.RadioButtonEraser03);
        // A vertical eraser pass at x 120 from y 40 to 160 crosses the black line at y 100; with
        // size 03 the red background must show on the pass and six pixels beside it, while the
        // line at x 60 stays black.
        stroke(view, 120, 40, 120, 60, 120, 80, 120, 100, 120, 120, 120, 140, 120, 160);

        Bitmap paper = saveFromMenu(pad);
        assertEquals(Color.RED, paper.getPixel(120, 100));
        assertEquals(Color.RED, paper.getPixel(126, 100));
        assertEquals(Color.BLACK, paper.getPixel(60, 100));
    }

    @Test
    public void undoTakesBackStrokesAndDisablesSavingWhenNoneIsLeft() {
        DmPaintPad pad = start();
        PaintView view = paintView(pad);
        line(view, 20, 200, 60);
        // Two lines at y 60 and 120; each undo is expected to take back the latest remaining
        // stroke.
        line(view, 20, 200, 120);

        click(pad, R.id.imageButtonUndo);
        Bitmap shot = view.getSnapShoot();
        assertEquals(Color.BLACK, shot.getPixel(100, 60));
        assertFalse(isInk(shot.getPixel(100, 120)));
        // One stroke remains, so undo stays enabled; the second undo empties the pad and turns off
        // undo, save, share and send together.
        assertTrue(pad.findViewById(R.id.imageButtonUndo).isEnabled());

        click(pad, R.id.imageButtonUndo);
        assertFalse(isInk(view.getSnapShoot().getPixel(100, 60)));
        assertFalse(pad.findViewById(R.id.imageButtonUndo).isEnabled());
        assertFalse(pad.findViewById(R.id.dm_save_paper_button).isEnabled());
        assertFalse(pad.findViewById(R.id.dm_share_paper_button).isEnabled());
        assertFalse(pad.findViewById(R.id.imageButtonSend).isEnabled());
    }

    @Test
    public void saveWritesADatedPngWithTheDrawing() {
        DmPaintPad pad = start();
        line(paintView(pad), 20, 200, 100);

        Bitmap paper = saveFromMenu(pad);

        // The saved name must be eight digits, a dash, six digits and .png, the shape of a date
        // and time stamp.
        assertTrue(savedPapers().get(0).getName().matches("\\d{8}-\\d{6}\\.png"));
        assertEquals(Color.BLACK, paper.getPixel(100, 100));
        assertEquals(pad.getString(R.string.dm_paitpad_save_done), ShadowToast.getTextOfLatestToast());
        // Saving also closes the share-and-more panel that imageButtonMore opened.
        assertFalse(pad.findViewById(R.id.dm_paint_share_and_more).isShown());
    }

    @Test
    public void shareSavesAndHandsThePaperToTheHost() throws Exception {
        DmPaintPad pad = start();
        line(paintView(pad), 20, 200, 100);

        click(pad, R.id.imageButtonMore);
        click(pad, R.id.dm_share_paper_button);

        // The last message the host received wins; its text after the prefix must be JSON whose
        // message is the share string and whose path is the paper just saved, so sharing writes a
        // paper first.
        String message = null;
        for (String heard : hostHeard) {
            if (heard.startsWith("message: ")) {
                message = heard.substring("message: ".length());
            }
        }
        // The whole record goes into the failure text, so a missing message shows what the host
        // did receive.
        assertNotNull(hostHeard.toString(), message);
        JSONObject json = new JSONObject(message);
        assertEquals(pad.getString(R.string.dm_paintpad_sns_message), json.getString("message"));
        assertEquals(savedPapers().get(0).getPath(), json.getString("path"));
        // Besides the message, the host must get a separate call naming the share event.
        assertTrue(hostHeard.contains("call: sendDoodleClickShareEvent"));
    }

    @Test
    public void sendFinishesWithTheSavedPaper() {
        DmPaintPad pad = start();
        line(paintView(pad), 20, 200, 100);

        click(pad, R.id.imageButtonSend);

        // Send finishes the pad with RESULT_OK; the fileName extra must name a readable picture
        // holding the stroke, and the imei given by hostIntent comes back unchanged.
        assertTrue(pad.isFinishing());
        ShadowActivity shadow = shadowOf(pad);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String fileName = shadow.getResultIntent().getStringExtra("fileName");
        assertEquals(Color.BLACK, BitmapFactory.decodeFile(fileName).getPixel(100, 100));
        assertEquals(IMEI, shadow.getResultIntent().getStringExtra("imei"));
    }

    @Test
    public void newPaperAsksFirstWhenThereIsContent() {
        DmPaintPad pad = start();
        PaintView view = paintView(pad);

        line(view, 20, 200, 100);
        // With content, imageButtonNew opens a dialog: the left sure button saves, then clears and
        // disables saving; the right button clears without saving (the count stays one); cancle
        // keeps the drawing and closes the dialog.
        click(pad, R.id.imageButtonNew);
        pressInDialog(R.id.dm_paintpad_exit_dialog_sure_left);
        assertEquals(1, savedPapers().size());
        assertFalse(view.hasDrawing());
        assertFalse(pad.findViewById(R.id.dm_save_paper_button).isEnabled());

        line(view, 20, 200, 100);
        click(pad, R.id.imageButtonNew);
        pressInDialog(R.id.dm_paintpad_exit_dialog_right);
        assertEquals(1, savedPapers().size());
        assertFalse(isInk(view.getSnapShoot().getPixel(100, 100)));

        line(view, 20, 200, 100);
        click(pad, R.id.imageButtonNew);
        pressInDialog(R.id.dm_paintpad_exit_dialog_cancle);
        assertTrue(view.hasDrawing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An empty pad starts a fresh paper directly, so the number of dialogs ever shown must not
        // grow.
        DmPaintPad empty = start();
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(empty, R.id.imageButtonNew);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void quitAsksToSaveWhenThereIsContentAndBackFinishesOtherwise() {
        DmPaintPad pad = start();
        line(paintView(pad), 20, 200, 100);
        // Quit on content asks first, so the pad is not finishing until the left sure button saves
        // the paper and closes it.
        click(pad, R.id.imageButtonQuit);
        assertFalse(pad.isFinishing());
        pressInDialog(R.id.dm_paintpad_exit_dialog_sure_left);
        assertTrue(pad.isFinishing());
        assertEquals(1, savedPapers().size());

        DmPaintPad empty = start();
        // On an empty pad a back key press finishes at once, without a dialog.
        empty.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void openingASavedPaperOrAHostPictureShowsItAsTheBackground() throws Exception {
        // A picture named like a saved paper inside the doodle folder, passed as path, becomes the
        // background; send is enabled even though nothing was drawn on it.
        File saved = writePicture(new File(doodleDir(), "20200101-000000.png"), 64, 64, Color.BLUE, Color.BLUE);
        DmPaintPad pad = start(hostIntent().putExtra("path", saved.getPath()));
        assertEquals(Color.BLUE, paintView(pad).getSnapShoot().getPixel(50, 50));
        assertTrue(pad.findViewById(R.id.imageButtonSend).isEnabled());

        // A host picture outside the folder, passed as sendToDoodle, is shown the same way.
        File sent = writePicture(new File(doodleDir().getParentFile(), "sent.png"), 64, 64, Color.GREEN, Color.GREEN);
        pad = start(hostIntent().putExtra("sendToDoodle", sent.getPath()));
        assertEquals(Color.GREEN, paintView(pad).getSnapShoot().getPixel(50, 50));
        assertTrue(pad.findViewById(R.id.imageButtonSend).isEnabled());
    }

    @Test
    public void termsImageOpensTheTermsWhenAnAppHandlesThem() {
        DmPaintPad pad = start();
        // Activities started during setup are cleared so the tap is judged alone; with no app
        // resolving the view intent, tapping the terms image starts nothing.
        shadowOf(pad).clearNextStartedActivities();
        click(pad, R.id.imageview_service);
        assertNull(shadowOf(pad).getNextStartedActivity());

        // Once a fake browser is registered for exactly that address, the same tap starts an
        // ACTION_VIEW for it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.doodlepad.example/Agreement")), browser);
        click(pad, R.id.imageview_service);
        Intent started = shadowOf(pad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://www.doodlepad.example/Agreement", started.getDataString());
    }

    @Test
    public void deniedStoragePermissionShowsAToast() {
        DmPaintPad pad = start();
        // Starting the pad requests permissions with code 2110; denying the first of the three,
        // even with the other two granted, must give the failure toast.
        ShadowActivity.PermissionsRequest request = shadowOf(pad).getLastRequestedPermission();
        assertEquals(2110, request.requestCode);

        pad.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Request Failed.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fails unless the latest dialog is still showing, clicks the view with the given id inside
     * it, then runs posted main-thread work so the dialog's action has finished before the test
     * checks.
     */
    private static void pressInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        idle();
    }
}
