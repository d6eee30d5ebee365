/*
 * Draws a circle whose diameter is the segment from the drag start to the drag end.
 */
package com.brivanix.kuaiya.paintpad.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.brivanix.kuaiya.paintpad.model.ShapeData;

public class CircleShape extends BaseShape {
    public CircleShape(ShapeData data) {
        super(data);
    }

    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (canvas == null || paint == null) {
            return;
        }

        super.draw(canvas, paint);

        // Centre is the midpoint and radius half the distance: start (0,0) and end (60,80) give
        // centre (30,40) and radius 50.
        canvas.drawCircle((startX + endX) / 2, (startY + endY) / 2,
                (float) Math.sqrt(Math.pow(startX - endX, 2) + Math.pow(startY - endY, 2)) / 2, paint);
    }
    
    @Override
    public String toString(){
    	return " circle";
    }
}
