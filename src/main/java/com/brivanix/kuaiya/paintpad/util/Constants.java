/*
 * Holds the app's shared constant values: brush size limits, a request code, a fixed opaque
 * palette, numbered option groups and the picture directory path.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.graphics.Color;

public class Constants {

    /**
     * Private so the holder is never instantiated, since every member is static.
     */
    private Constants() {

    }

    public static final int DEFAULT_BRUSH_SIZE = 20;

    public static final int MAX_BRUSH_SIZE = 80;

    public static final int MIN_SCALE = 1;

    public static final int REQUEST_CODE = 1111;

    /**
     * Every palette entry has alpha 255, so these colors are fully opaque.
     */
    public static final int COLOR_TEAL = Color.argb(255, 44, 152, 140);
    public static final int COLOR_BLUE = Color.argb(255, 48, 115, 170);
    public static final int COLOR_PURPLE = Color.argb(255, 139, 26, 99);
    public static final int COLOR_BROWN = Color.argb(255, 112, 101, 89);
    public static final int COLOR_DARK_GRAY = Color.argb(255, 40, 36, 37);
    public static final int COLOR_LIGHT_GRAY = Color.argb(255, 226, 226, 226);
    public static final int COLOR_ORANGE = Color.argb(255, 219, 88, 50);
    public static final int COLOR_GREEN = Color.argb(255, 129, 184, 69);

    /**
     * Each group below is a set of plain int codes, and values overlap across groups (3 is a tool,
     * a mode and a stroke width), so which group a value belongs to must be known from context.
     */
    public static final class ToolValues {

        public static final int TOOL_1 = 1;
        public static final int TOOL_2 = 2;
        public static final int TOOL_3 = 3;
        public static final int TOOL_4 = 4;
        public static final int TOOL_5 = 5;
        public static final int TOOL_6 = 6;

    }

    public static final class WidthValues {

        public static final int STROKE_3 = 3;
        public static final int STROKE_7 = 7;
        public static final int STROKE_10 = 10;
        public static final int STROKE_15 = 15;

    }

    public static final class SizeValues {

        public static final int SIZE_5 = 5;
        public static final int SIZE_10 = 10;
        public static final int SIZE_15 = 15;
        public static final int SIZE_20 = 20;
        public static final int SIZE_30 = 30;

    }

    public static final class ModeValues {

        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        public static final int MODE_4 = 4;

    }

    public static final class ColorValues {

        public static final int BLACK = Color.BLACK;
        public static final int WHITE = Color.WHITE;

    }

    public static final class PathValues {

        /**
         * Absolute path read by PaintPadFiles.listPicFiles, which creates the folder when it is
         * missing.
         */
        public static final String PAINT_PAD_DIR = "/sdcard/paintPad";
    }
}
