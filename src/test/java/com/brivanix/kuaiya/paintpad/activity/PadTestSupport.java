/*
 * Shared setup and gestures for the pad tests. Before each test it mounts external storage,
 * refreshes the path manager and empties the doodle folder. It then registers a fake host service:
 * a bind to the plug-in service action in the host package gets a Binder that records each
 * transaction as a line in hostHeard. Tests start the pad with hostIntent, which names that
 * service, and drive it with click, stroke and line, each of which runs pending main-thread work.
 * They read results back through savedPapers and saveFromMenu.
 */
package com.brivanix.kuaiya.paintpad.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Binder;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.brivanix.kuaiya.paintpad.play.R;
import com.brivanix.kuaiya.paintpad.util.PathManager;
import com.brivanix.kuaiya.paintpad.view.PaintView;
import com.brivanix.plugin.sdk.client.DmPluginHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the pad as a host would, and draws, presses and reads it as a user would.
 */
abstract class PadTestSupport {

    static final String SERVICE_ACTION = "com.brivanix.library.plugin.service.DmPluginSdkService";
    static final String SERVICE_PACKAGE = "com.brivanix.kuaiya.play";
    /**
     * Sent as the imei extra; the send test expects it back unchanged.
     */
    static final String IMEI = "123456789012345";

    Application app;
    /** What the host's plug-in service got: "message: ..." or "call: method". */
    final List<String> hostHeard = new ArrayList<String>();

    @Before
    public void setUpHost() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PathManager.getInstance(app).refresh();
        // Deletes only the files directly in the folder, so each test starts with no saved papers.
        for (File f : doodleDir().listFiles()) {
            f.delete();
        }
        Binder host = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The first int of each parcel is skipped before the string is read;
                // TRANSACT_MESSAGE transactions are recorded as messages, and every other code as
                // a call by name.
                data.readInt();
                hostHeard.add((code == DmPluginHelper.TRANSACT_MESSAGE ? "message: " : "call: ") + data.readString());
                // Returning true reports every transaction as handled.
                return true;
            }
        };
        // Only a bind intent with this action and package reaches the fake host.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE),
                new ComponentName(SERVICE_PACKAGE, SERVICE_ACTION), host);
    }

    Intent hostIntent() {
        try {
            // The argument extra is a JSON string naming the service action and package;
            // JSONObject.put declares a checked exception, which is turned into a test failure.
            return new Intent(app, DmPaintPad.class)
                    .putExtra("argument", new JSONObject().put("serviceAction", SERVICE_ACTION)
                            .put("servicePkg", SERVICE_PACKAGE).toString())
                    .putExtra("imei", IMEI);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    DmPaintPad start(Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible; idle
        // then runs work it posted to the main looper.
        DmPaintPad pad = Robolectric.buildActivity(DmPaintPad.class, intent).setup().get();
        idle();
        return pad;
    }

    DmPaintPad start() {
        return start(hostIntent());
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PaintView paintView(Activity pad) {
        // The PaintView is expected as the first child of paintViewLayout.
        return (PaintView) ((LinearLayout) pad.findViewById(R.id.paintViewLayout)).getChildAt(0);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A gesture through the points x0, y0, x1, y1, ... */
    static void stroke(View view, float... points) {
        // All events share one down time; each event's time is that time plus its array index, so
        // later points come later.
        long t = SystemClock.uptimeMillis();
        int last = points.length - 2;
        for (int i = 0; i <= last; i += 2) {
            // The first pair is DOWN, the last pair UP and the rest MOVE; for a single pair index
            // 0 is both, and DOWN wins.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i, action, points[i], points[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // So a one-point stroke, a tap, gets its own UP one millisecond later at the same place.
        if (last == 0) {
            MotionEvent up = MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, points[0], points[1], 0);
            view.dispatchTouchEvent(up);
            up.recycle();
        }
    }

    /** A horizontal line in 10 px steps. */
    static void line(View view, float x0, float x1, float y) {
        // Points run from x0 to x1 every 10 px: 20 to 200 gives 19 points, or 38 floats. A span
        // not divisible by 10 stops at the last step before x1, since the cast drops the fraction.
        float[] points = new float[(int) ((x1 - x0) / 10 + 1) * 2];
        for (int i = 0; i < points.length / 2; i++) {
            points[2 * i] = x0 + 10 * i;
            points[2 * i + 1] = y;
        }
        stroke(view, points);
    }

    File doodleDir() {
        return new File(PathManager.getInstance(app).getDoodlePath());
    }

    List<File> savedPapers() {
        List<File> papers = new ArrayList<File>();
        for (File f : doodleDir().listFiles()) {
            // Only .png names count, whatever their content.
            if (f.getName().endsWith(".png")) {
                papers.add(f);
            }
        }
        return papers;
    }

    /** More, then save; the saved paper. */
    Bitmap saveFromMenu(DmPaintPad pad) {
        click(pad, R.id.imageButtonMore);
        click(pad, R.id.dm_save_paper_button);
        List<File> papers = savedPapers();
        // Fails unless exactly one paper exists, so a test may save from the menu only once, and
        // only with no other png in the folder.
        if (papers.size() != 1) {
            throw new AssertionError("saved papers: " + papers);
        }
        return BitmapFactory.decodeFile(papers.get(0).getPath());
    }

    static File writePicture(File file, int width, int height, int leftColor, int rightColor) throws Exception {
        // Splits at half the width; the tests give the same colour on both sides, so the picture
        // comes out plain.
        return writePicture(file, width, height, width / 2, leftColor, rightColor);
    }

    /** A picture of leftColor left of split and rightColor from there on. */
    static File writePicture(File file, int width, int height, int split, int leftColor, int rightColor)
            throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The whole picture takes rightColor, then drawing is clipped to x below split and filled
        // with leftColor; PNG is lossless, so the colours read back exactly.
        picture.eraseColor(rightColor);
        Canvas canvas = new Canvas(picture);
        canvas.clipRect(0, 0, split, height);
        canvas.drawColor(leftColor);
        FileOutputStream out = new FileOutputStream(file);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    static boolean isInk(int pixel) {
        // Only fully opaque pixels count as ink; the tests expect untouched points to read
        // otherwise.
        return Color.alpha(pixel) == 255;
    }
}
