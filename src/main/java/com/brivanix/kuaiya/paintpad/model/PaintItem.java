package com.brivanix.kuaiya.paintpad.model;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a stroke's shape from its ShapeData.
 */
public interface PaintItem {

    /**
     * The caller supplies the paint, and the item supplies only the shape.
     */
    void draw(Canvas canvas, Paint paint);
}
