package com.brivanix.kuaiya.paintpad.model;

import android.graphics.Path;

import com.brivanix.kuaiya.paintpad.brush.StrokePoints;

/**
 * A stroke's path and points, drawn by the PaintItem set as its renderer.
 */
public interface ShapeData {

    Path getPath();

    /**
     * The stroke's first, last and reached points.
     */
    StrokePoints getPoint();

    void setRenderer(PaintItem renderer);
}
