/*
 * Abstract base for drawing tools that holds a position, size, scale, rotation, an optional bitmap
 * and a gesture state code; subclasses may override the enabled, selectable and movable flags.
 */
package com.brivanix.kuaiya.paintpad.util;

import android.graphics.Bitmap;

public abstract class DrawingTool {

    /**
     * Package-private, so only code in this package sets these; the getters expose them read-only.
     */
    int x;
    int y;
    int size;
    float scale;
    float rotation;
    Bitmap bitmap;

    public static final int STATE_IDLE = 0;
    public static final int STATE_START = 1;
    public static final int STATE_MOVE = 2;
    public static final int STATE_END = 3;
    public static final int STATE_CANCEL = 4;

    int state = STATE_IDLE;

    public DrawingTool() {
       
    }

    /**
     * Zeroes every value, returns to STATE_IDLE and recycles the bitmap; nulling it afterwards
     * keeps a second reset from recycling it again.
     */
    public final void reset() {
        x = 0;
        state = STATE_IDLE;
        y = 0;
        size = 0;
        scale = 0;
        rotation = 0;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * True only in STATE_END; a cancelled gesture does not count as finished.
     */
    public final boolean isFinished() {
        return state == STATE_END;
    }

    protected boolean isEnabled() {
        return true;
    }

    public final int getState() {
        return state;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final float getScale() {
        return scale;
    }

    public final float getRotation() {
        return rotation;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isMovable() {
        return false;
    }
}
