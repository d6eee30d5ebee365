/*
 * A single shared instance widens a running minimum and maximum over every arc passed in, then
 * maps each arc onto that range.
 */
package com.brivanix.kuaiya.paintpad.util;

public class ScaleHelper {

    private static ScaleHelper instance;

    private float minScale = 0;

    private float maxScale = 1;

    private static final float MAX_SCALE_FACTOR = 1.5f;

    private float span;

    private ScaleHelper() {

    }

    public static synchronized ScaleHelper getInstance() {
        if (instance == null) {
            instance = new ScaleHelper();
        }
        return instance;
    }

    public float computeScale(float arc) {
        float scale;
        if (minScale > arc) {
            minScale = arc;
        }
        if (maxScale < arc) {
            maxScale = arc;
        }
        span = maxScale - minScale;
        // minScale starts at 0 and maxScale at 1, so span is at least 1; e.g. arc 2 after arc 0.5
        // gives (2-0)/2*1.5 = 1.5, and any result below 1 is raised to 1.
        scale = ((arc - minScale) / span) * MAX_SCALE_FACTOR;
        if (scale < 1) {
            scale = 1;
        }
        return scale;
    }

}
