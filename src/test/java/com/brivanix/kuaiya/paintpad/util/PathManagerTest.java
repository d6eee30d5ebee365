/*
 * Checks the shared PathManager from getInstance: refresh must recreate a doodle folder, holding a
 * .nomedia file, under a base path ending in zapya, and getFilePathFromUri must read file uris
 * directly and content uris through a content provider. The Media provider below answers that
 * query once registered under the authority media.
 */
package com.brivanix.kuaiya.paintpad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathManagerTest {

    @Test
    public void refreshMakesTheDoodleFolderWithItsNomediaFile() {
        PathManager paths = PathManager.getInstance(RuntimeEnvironment.getApplication());
        File doodle = new File(paths.getDoodlePath());
        // The folder must exist here, since listFiles gives null for a missing directory; emptying
        // and deleting it leaves refresh to rebuild it.
        for (File f : doodle.listFiles()) {
            f.delete();
        }
        doodle.delete();

        paths.refresh();

        // doodle was captured before refresh, so this shows refresh keeps the same path.
        assertEquals(new File(paths.getBasePath(), "doodle"), doodle);
        assertTrue(paths.getBasePath().endsWith(File.separator + "zapya"));
        assertTrue(doodle.isDirectory());
        assertTrue(new File(doodle, ".nomedia").isFile());
    }

    @Test
    public void filePathFromUriTakesTheUrisPathOrTheMediaStoresAndClosesItsCursor() {
        PathManager paths = PathManager.getInstance(RuntimeEnvironment.getApplication());
        assertNull(paths.getFilePathFromUri(null));
        assertEquals("/sdcard/a.png", paths.getFilePathFromUri(Uri.parse("file:///sdcard/a.png")));

        // Registers Media under the authority media, which the content uri below names, so the
        // lookup reaches it.
        Robolectric.buildContentProvider(Media.class).create("media");
        // The path comes from the provider's _data row built from the last segment b, not from the
        // uri itself.
        assertEquals("/sdcard/b.png", paths.getFilePathFromUri(Uri.parse("content://media/external/images/media/b")));
        assertTrue(Media.cursor.isClosed());
    }

    /** A media store whose images are named by the uri's last segment; it keeps its last cursor. */
    public static class Media extends ContentProvider {
        /**
         * Static so the test can reach the cursor after the call; each query replaces it.
         */
        static MatrixCursor cursor;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {"/sdcard/" + uri.getLastPathSegment() + ".png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
