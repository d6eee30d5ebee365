/*
 * Returns the signed angle, in degrees, from the first segment's direction to the second's.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.graphics.PointF;

public class AngleUtils {
    public static double angleBetween(PointF start1, PointF end1, PointF start2, PointF end2)   
    {   
        double a1 = Math.atan2(end1.y - start1.y, end1.x - start1.x);   
        double a2 = Math.atan2(end2.y - start2.y, end2.x - start2.x);   
        // The difference is not wrapped, so it lies between -360 and 360; the factor converts
        // radians to degrees.
        return (a2 - a1) * 57.29577951;
    }
}
