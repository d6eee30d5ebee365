package com.brivanix.kuaiya.paintpad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathManagerTest {

    @Test
    public void refreshMakesTheDoodleFolderWithItsNomediaFile() {
        PathManager paths = PathManager.getInstance(RuntimeEnvironment.getApplication());
        File doodle = new File(paths.getDoodlePath());
        for (File f : doodle.listFiles()) {
            f.delete();
        }
        doodle.delete();

        paths.refresh();

        assertEquals(new File(paths.getBasePath(), "doodle"), doodle);
        assertTrue(paths.getBasePath().endsWith(File.separator + "zapya"));
        assertTrue(doodle.isDirectory());
        assertTrue(new File(doodle, ".nomedia").isFile());
    }

    @Test
    public void filePathFromUriTakesTheUrisPath() {
        PathManager paths = PathManager.getInstance(RuntimeEnvironment.getApplication());
        assertNull(paths.getFilePathFromUri(null));
        assertEquals("/sdcard/a.png", paths.getFilePathFromUri(Uri.parse("file:///sdcard/a.png")));
    }
}
