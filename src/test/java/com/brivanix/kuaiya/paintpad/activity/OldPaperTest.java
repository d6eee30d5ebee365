/*
 * Walks the old-paper path. The pad opens the list activity for a result, and the list reads the
 * doodle folder and fills its grid and thumbnails only later. The picked path is then handed back
 * to the pad and drawn as its background.
 */
package com.brivanix.kuaiya.paintpad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.brivanix.kuaiya.paintpad.play.R;
import com.brivanix.kuaiya.paintpad.view.PaintView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OldPaperTest extends PadTestSupport {

    @Test
    public void listShowsSavedPapersNewestFirstAndThePickedOneBecomesTheBackground() throws Exception {
        // Four files are created: two real pictures, an empty png and a non-png; only the two
        // pictures must be listed, the later name first.
        File older = writePicture(new File(doodleDir(), "20200101-000000.png"), 40, 40, Color.RED, Color.RED);
        File newer = writePicture(new File(doodleDir(), "20210101-000000.png"), 40, 40, Color.BLUE, Color.BLUE);
        new FileOutputStream(new File(doodleDir(), "20220101-000000.png")).close();
        writePicture(new File(doodleDir(), "notes.txt"), 4, 4, Color.RED, Color.RED);

        DmPaintPad pad = start();
        PaintView view = paintView(pad);
        line(view, 20, 200, 100);
        click(pad, R.id.imageButtonMore);
        click(pad, R.id.dm_old_paper_button);
        // With a stroke on the pad a dialog comes up first, and its right button goes on to the
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.dm_paintpad_exit_dialog_right).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(pad).getNextStartedActivityForResult();
        assertEquals(DmPaintOldPaper.class.getName(), toList.intent.getComponent().getClassName());

        DmPaintOldPaper list = launch(DmPaintOldPaper.class, toList.intent);
        GridView grid = (GridView) list.findViewById(R.id.gridid);
        // The grid is filled late, so the test sleeps and runs main-thread work up to 100 times
        // (about two seconds) until it has items.
        for (int i = 0; i < 100 && grid.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer.getAbsolutePath(), grid.getAdapter().getItem(0));
        assertEquals(older.getAbsolutePath(), grid.getAdapter().getItem(1));

        ImageView thumbnail = (ImageView) grid.getChildAt(0).findViewById(R.id.icon);
        // Thumbnails also load late; the test waits the same way until the first cell shows a
        // bitmap, which must be the blue newer picture.
        for (int i = 0; i < 100 && !(thumbnail.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(Color.BLUE, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(5, 5));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(newer.getAbsolutePath(), picked.getStringExtra("selectedDoodlePath"));

        // Hands the list's result back to the pad as if the list had returned; blue at 100,100,
        // where the earlier line ran, shows the picked picture replaced the stroke, and send
        // becomes enabled.
        shadowOf(pad).receiveResult(toList.intent, shadowOf(list).getResultCode(), picked);
        assertEquals(Color.BLUE, view.getSnapShoot().getPixel(100, 100));
        assertTrue(pad.findViewById(R.id.imageButtonSend).isEnabled());
    }
}
