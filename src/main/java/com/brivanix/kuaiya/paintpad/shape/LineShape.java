/*
 * Draws a straight segment from the drag start point to the drag end point, as copied out of the
 * ShapeData by the base draw.
 */
package com.brivanix.kuaiya.paintpad.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.brivanix.kuaiya.paintpad.model.ShapeData;

public class LineShape extends BaseShape {
    public LineShape(ShapeData data) {
        super(data);
    }

    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
    
    @Override
    public String toString(){
    	return " line";
    }
}
