/*
 * Chooses the storage root for the app's folder tree and creates that tree. A single lazily
 * created instance picks either the primary external storage or a writable removable volume found
 * by MountPointHelper. It sets basePath to that root plus the folder name, then makes each
 * subfolder and a .nomedia marker inside the doodle folder. Every path getter builds on basePath,
 * and a change to the dm_default_disk preference can rebuild the whole tree.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public class PathManager implements SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String NOMEDIA_FILE = ".nomedia";
	public static final String FOLDER_DIR = "folder";
	public static final String BACKUP_DIR = "backup";

	public static final String DOODLE_DIR = "doodle";
	public static final String APP_DIR = "app";
	public static final String MUSIC_DIR = "music";
	public static final String VIDEO_DIR = "video";
	public static final String PHOTO_DIR = "photo";
	public static final String MISC_DIR = "misc";
	public static final String LOG_DIR = ".log";
	private static final String CACHE_DIR = ".cache";

	/**
	 * Not final, but read only when rootSubPath is initialised, so changing it later does not move
	 * an existing basePath.
	 */
	public static String ROOT_FOLDER_NAME = "zapya";

	private static PathManager instance;

	private Context context;
	private String selectedRoot;
	private String basePath;
	private String rootSubPath = File.separator + ROOT_FOLDER_NAME;
	private boolean multiDisk;
	private SharedPreferences preferences;
	private String externalStoragePath;
	private String defaultDiskValue;

	/**
	 * The context passed on the first call is kept; later callers' contexts are ignored.
	 */
	public static synchronized PathManager getInstance(Context context) {
		if (instance == null) {
			instance = new PathManager(context);
		}
		return instance;
	}

	private PathManager(Context context) {
		externalStoragePath = Environment.getExternalStorageDirectory().getPath();
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
		preferences.registerOnSharedPreferenceChangeListener(this);
		ensureDirectories();
	}

	/**
	 * With no extra volume the primary storage is used; otherwise a preference value of "0"
	 * selects primary storage, and any other value, defaulting to "1", selects the first volume
	 * the HashSet yields, whose order is unspecified.
	 */
	private void selectStorageRoot() {

		final Set<String> mounts = MountPointHelper.findWritableMountPoints();
		if (mounts.size() == 0) {
			selectedRoot = externalStoragePath;
			multiDisk = false;
		} else {
			multiDisk = true;
			defaultDiskValue = preferences.getString("dm_default_disk", "1");
			if ("0".equals(defaultDiskValue)) {
				selectedRoot = externalStoragePath;
			} else {
				for (String m : mounts) {
					selectedRoot = m;
					break;
				}
			}
		}
		basePath = selectedRoot + rootSubPath;
	}

	private void ensureDirectories() {
		// Must run first, since every path below is built from the basePath it sets; mkdirs
		// results are not checked.
		selectStorageRoot();
		File file = new File(basePath);
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		file = new File(getCachePath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		file = new File(getLogPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		file = new File(getAppPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		file = new File(getMusicPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		file = new File(getVideoPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		file = new File(getPhotoPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		file = new File(getMiscPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}

		file = new File(getBackupPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}

		file = new File(getDoodlePath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}

		// Created after the doodle folder exists, since createNewFile needs its parent directory;
		// a failure is only logged.
		file = new File(getNomediaPath());
		if (!file.exists() || !file.isFile()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				Log.d("DmPathManager", e.getMessage());
			}
		}

		file = new File(getFolderPath());
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
	}

	public boolean hasMultipleDisks() {
		return multiDisk;
	}

	/**
	 * Queries Environment on each call rather than reading the cached externalStoragePath.
	 */
	public String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public String getBasePath() {
		return basePath;
	}

	public String getDoodlePath() {
		return basePath + File.separator + DOODLE_DIR;
	}

	public String getNomediaPath() {
		return basePath + File.separator + DOODLE_DIR + File.separator + NOMEDIA_FILE;
	}

	public String getFolderPath() {
		return basePath + File.separator + FOLDER_DIR;
	}

	public String getBackupPath() {
		return basePath + File.separator + BACKUP_DIR;
	}

	public String getCachePath() {
		return basePath + File.separator + CACHE_DIR;
	}

	public String getLogPath() {
		return basePath + File.separator + LOG_DIR;
	}

	public String getAppPath() {
		return basePath + File.separator + APP_DIR;
	}

	public String getMusicPath() {
		return basePath + File.separator + MUSIC_DIR;
	}

	public String getVideoPath() {
		return basePath + File.separator + VIDEO_DIR;
	}

	public String getPhotoPath() {
		return basePath + File.separator + PHOTO_DIR;
	}

	public String getMiscPath() {
		return basePath + File.separator + MISC_DIR;
	}

	public boolean isStorageAvailable() {
		// Only a basePath under the primary external storage is checked for the mounted state; a
		// root on another volume always reports true.
		if (basePath.indexOf(Environment.getExternalStorageDirectory().toString()) == 0) {
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Creates basePath when missing and returns null if StatFs cannot be built for it.
	 */
	public StatFs getStatFs() {
		File file = new File(basePath);
		if (!file.exists()) {
			file.mkdirs();
		}
		StatFs stat = null;
		try {
			stat = new StatFs(basePath);
		} catch (Exception e) {
		}
		return stat;
	}

	public void refresh() {
		ensureDirectories();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if ("dm_default_disk".equals(key)) {
			final String value = sharedPreferences.getString("dm_default_disk", "1");
			// defaultDiskValue is set only on the multi-disk branch, so with a single disk it is
			// null and any stored value triggers a rebuild.
			if (value != null && !value.equals(defaultDiskValue)) {
				ensureDirectories();
			}
		}

	}
	
	/**
	 * Returns null for a null URI or any exception, such as a missing scheme or a query without a
	 * _data column; a content URI whose query has no rows yields "unknown", and every other scheme
	 * yields the URI's path.
	 */
	public String getFilePathFromUri(Uri uri) {
		if (uri == null) {
			return null;
		}
		String path = "unknown";
		try {
			String scheme = uri.getScheme();
			if (scheme.compareTo("content") == 0) {
				ContentResolver cr = context.getContentResolver();
				Cursor cursor = cr.query(uri, null, null, null, null);
				try {
					if (cursor.moveToFirst()) {
						path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
						path = Uri.parse(path).getPath();
					}
				} finally {
					cursor.close();
				}
			} else if (scheme.compareTo("file") == 0) {
				path = uri.getPath();
			} else {
				path = uri.getPath();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return path;
	}	

}
