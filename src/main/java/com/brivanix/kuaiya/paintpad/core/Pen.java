package com.brivanix.kuaiya.paintpad.core;

import android.graphics.Canvas;

/**
 * A pen draws one stroke from the touches it is given.
 */
public interface Pen {

    void draw(Canvas c);

    void setCanvas(Canvas c);

    void touchDown(float x, float y);

    void touchMove(float x, float y);

    void touchUp(float x, float y);

    /**
     * False for a stroke that left no mark. PaintView does not keep such a stroke.
     */
    boolean isDrawn();
}
