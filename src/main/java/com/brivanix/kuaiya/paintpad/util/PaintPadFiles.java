/*
 * Lists the picture files in the fixed paint pad directory, creating the directory on first use;
 * the path list, the name list and the name lookup are each built from a fresh scan.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PaintPadFiles {
	
	public static List<File> listPicFiles() {
		List<File> paintPadFiles = new ArrayList<File>();
		File paintPadFolder = new File(Constants.PathValues.PAINT_PAD_DIR);

		// A failed mkdirs is only logged; listFiles then returns null and the result stays empty.
		if (!paintPadFolder.exists()) {
			if (!paintPadFolder.mkdirs()) {
				Log.d("debug", "in getPaintPadPicFiles");
			}
		}
		// Only direct children are examined, in the order listFiles returns them.
		File[] files = paintPadFolder.listFiles();
		if (files != null && files.length != 0) {
			for (int i = 0; i < files.length; i++) {
				if (isImageFile(files[i].getPath())) {
					paintPadFiles.add(files[i]);
				}
			}
		}

		return paintPadFiles;
	}

	public static List<String> listPicPaths() {
		List<File> picFiles = listPicFiles();
		List<String> picPaths = new ArrayList<String>();
		for (File file : picFiles) {
			picPaths.add(file.getPath());
		}
		return picPaths;
	}
	
    public static List<String> listPicNames() {
        List<String> picNames = new ArrayList<String>();
        List<File> picFiles = listPicFiles();
        for (File file : picFiles) {
            picNames.add(file.getName());
        }
        return picNames;
    }
    
    /**
     * Rescans the directory on every call; the match is exact and case-sensitive.
     */
    public static boolean containsPicName(String name) {
        List<String> picNames = listPicNames();
        if (picNames.contains(name)) {
            return true;
        }
        return false;
    }

	private static boolean isImageFile(String path) {
		// Takes the text after the last dot, lowercased, so "a.PNG" matches; without a dot the
		// whole path is compared.
		String image = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
		if (image.equals("jpg") || image.equals("gif") || image.equals("png") || image.equals("jpeg")
				|| image.equals("bmp")) {
			return true;
		}
		return false;
	}
}
