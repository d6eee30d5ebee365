/*
 * Draws an axis-aligned rectangle whose opposite corners are the drag start and end points, read
 * from the ShapeData on each draw.
 */
package com.brivanix.kuaiya.paintpad.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.brivanix.kuaiya.paintpad.model.ShapeData;

public class RectangleShape extends BaseShape {
    public RectangleShape(ShapeData data) {
        super(data);
    }

    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);
        canvas.drawRect(startX, startY, endX, endY, paint);
    }
    
    @Override
    public String toString(){
    	return  "rectangle";
    }
}
