package com.brivanix.kuaiya.paintpad.brush;

/**
 * A stroke's first and last point, and the point it has reached.
 */
public class StrokePoints {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /**
     * The point the stroke has reached so far, apart from its end.
     */
    public float x;
    public float y;
}
