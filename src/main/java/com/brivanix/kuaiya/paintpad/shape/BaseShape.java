/*
 * Base for drawable shapes: each draw pulls the current endpoints and path out of the ShapeData,
 * so subclasses call super.draw before they read startX, startY, endX, endY or path.
 */
package com.brivanix.kuaiya.paintpad.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.brivanix.kuaiya.paintpad.model.PaintItem;
import com.brivanix.kuaiya.paintpad.model.ShapeData;
import com.brivanix.kuaiya.paintpad.brush.StrokePoints;

public class BaseShape implements PaintItem {
    protected ShapeData data = null;
    protected StrokePoints coords;
    Path path;
    protected float startX = 0, startY = 0, endX = 0, endY = 0;

    BaseShape(ShapeData data) {
        assert (data != null);
        this.data = data;
    }


    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Read again on every call, so changes to the ShapeData since the last draw show up;
        // canvas and paint are not used here.
        coords = data.getPoint();
        path = data.getPath();
        startX = coords.startX;
        startY = coords.startY;
        endX = coords.endX;
        endY = coords.endY;
    }


}
