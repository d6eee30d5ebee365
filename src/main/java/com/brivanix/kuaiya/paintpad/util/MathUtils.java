/*
 * Static numeric helpers: clamping, power-of-two rounding, EXIF orientation conversion, fit
 * scaling, ARGB packing, a zigzag offset and angle normalization.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.graphics.Color;
import android.media.ExifInterface;

public final class MathUtils {

    public static final int NO_VALUE = -1;
    public static final int LARGE_VALUE = Integer.MAX_VALUE;

    public static long clamp(long val, long min, long max) {
        return val < min ? min : val > max ? max : val;
    }

    public static int clamp(int val, int min, int max) {
        return val < min ? min : val > max ? max : val;
    }

    /**
     * Smears the top set bit of value-1 into every lower bit, then adds one: 100 gives 99, smeared
     * to 127, result 128, while 64 stays 64; 0 gives 0 and inputs above 2^30 overflow to
     * Integer.MIN_VALUE.
     */
    public static int ceilPowerOfTwo(int value) {
        int n = value - 1;
        n |= n >>> 16;
        n |= n >>> 8;
        n |= n >>> 4;
        n |= n >>> 2;
        n |= n >>> 1;
        return n + 1;
    }

    /**
     * For an input that is not a power of two this yields half the next power, e.g. 100 gives 64.
     */
    public static int floorPowerOfTwo(int value) {
        // An exact power is returned unchanged, e.g. 64 gives 64.
        return isPowerOfTwo(value) ? ceilPowerOfTwo(value) : ceilPowerOfTwo(value) >>> 1;
    }

    public static boolean isPowerOfTwo(int value) {
        // value & -value keeps only the lowest set bit, which equals value only when a single bit
        // is set; 0 also passes.
        return (value & -value) == value;
    }

    /**
     * Any other code, including the flip and transpose orientations, maps to 0.
     */
    public static float exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    public static int degreesToExifOrientation(float degrees) {
        // Exact float comparisons, so 45, -90 or 360 fall through to ORIENTATION_NORMAL.
        if (degrees == 0) {
            return ExifInterface.ORIENTATION_NORMAL;
        } else if (degrees == 90) {
            return ExifInterface.ORIENTATION_ROTATE_90;
        } else if (degrees == 180) {
            return ExifInterface.ORIENTATION_ROTATE_180;
        } else if (degrees == 270) {
            return ExifInterface.ORIENTATION_ROTATE_270;
        }
        return ExifInterface.ORIENTATION_NORMAL;
    }

    /**
     * With fitInside the smaller ratio is chosen, and otherwise the larger, e.g. 100x50 to 200x200
     * gives 2 and 4 respectively.
     */
    public static float fitScale(float currentWidth, float currentHeight, float requestedWidth,
            float requestedHeight, boolean fitInside) {
        float scaleWidth = requestedWidth / currentWidth;
        float scaleHeight = requestedHeight / currentHeight;

        return fitInside ? scaleWidth > scaleHeight ? scaleHeight : scaleWidth : scaleWidth > scaleHeight ? scaleWidth
                : scaleHeight;
    }

    /**
     * Components are expected in 0..1; each is scaled by 255 and truncated, so 0.5 becomes 127.
     */
    public static int toArgbColor(float a, float r, float g, float b) {
        return Color.argb((int) (a * 255), (int) (r * 255), (int) (g * 255), (int) (b * 255));
    }

    /**
     * For i >= 0 this yields 0, 1, -1, 2, -2; e.g. i = 4 gives magnitude (3/2)+1 = 2 and sign -1.
     */
    public static int zigzagOffset(int i) {
        int offset = 0;
        if (i != 0) {
            int mag = ((i - 1) / 2) + 1;
            int sign = ((i - 1) % 2) == 0 ? 1 : -1;
            offset = mag * sign;
        }
        return offset;
    }

    /**
     * Maps any angle into [0, 360): -90 gives turns -0.25, ratio -1, result 270; 450 gives ratio
     * 1, result 90; 360 and -360 both reach 360 and return 0.
     */
    public static float normalizeDegrees(float degrees) {
        if (degrees == 0) {
            return 0;
        }
        float turns = degrees / 360.0F;
        int ratio = 0;
        if (degrees < 0) {
            ratio = (int) (turns - 1.0F);
        } else if (degrees > 360) {
            ratio = (int) turns;
        }
        float normalized = degrees - ratio * 360.0F;
        return normalized == 360 ? 0 : normalized;
    }
}
