/*
 * Registers a Binder that Robolectric returns for binding the host's service action and package,
 * and prints every transaction the pad sends to it. Then starts DmPaintPad with a JSON argument
 * naming that same service, runs the main looper, and draws the decor view into
 * target/paintpad-start.png. If the paintpad.path property is set, it is passed on as the path
 * extra.
 */
package com.brivanix.kuaiya.paintpad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.brivanix.kuaiya.paintpad.activity.DmPaintPad;
import com.brivanix.plugin.sdk.client.DmPluginHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start example: does the host app's part, starts the doodle pad with a host's extras and
 * writes a screenshot of its window. Run it with mvn -B test -Dtest=StartPaintPad, and add
 * -Dpaintpad.path=FILE to open a saved paper.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPaintPad {

    static final String SERVICE_ACTION = "com.brivanix.library.plugin.service.DmPluginSdkService";
    static final String SERVICE_PACKAGE = "com.brivanix.kuaiya.play";

    @Test
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Binder host = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Each parcel starts with the plugin's int, read before the code decides how the
                // rest is read; the reads must follow the order in which the sender wrote.
                int plugin = data.readInt();
                if (code == DmPluginHelper.TRANSACT_MESSAGE) {
                    System.out.println("host: message from " + plugin + ": " + data.readString());
                } else {
                    System.out.println("host: call from " + plugin + ": " + data.readString()
                            + Arrays.toString(data.createStringArray()));
                }
                // Returning true reports every transaction as handled; the reply parcel is left
                // empty.
                return true;
            }
        };
        // The binder is returned only for a bind intent equal to this one, so the pad's intent
        // must match both the action and the package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE),
                new ComponentName(SERVICE_PACKAGE, SERVICE_ACTION), host);

        // serviceAction and servicePkg in the argument are the values the binder was registered
        // under, so the pad binds to it.
        Intent intent = new Intent(app, DmPaintPad.class)
                .putExtra("argument", new JSONObject().put("serviceAction", SERVICE_ACTION)
                        .put("servicePkg", SERVICE_PACKAGE).toString())
                .putExtra("imei", "000000000000000");
        String path = System.getProperty("paintpad.path");
        if (path != null && !path.isEmpty()) {
            intent.putExtra("path", path);
        }
        DmPaintPad pad = Robolectric.buildActivity(DmPaintPad.class, intent).setup().get();
        // Runs the work the pad posted during start-up before the screenshot is taken.
        shadowOf(Looper.getMainLooper()).idle();

        View window = pad.getWindow().getDecorView();
        // The bitmap takes the window's size after layout, and draw renders the whole view tree
        // into it.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // Resolved against the working directory, which is the project root when the test is run
        // through mvn as described above.
        File file = new File("target", "paintpad-start.png").getAbsoluteFile();
        FileOutputStream out = new FileOutputStream(file);
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: " + file);
    }
}
