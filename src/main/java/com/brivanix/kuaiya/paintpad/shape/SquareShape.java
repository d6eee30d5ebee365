/*
 * Draws a square anchored at the drag start whose side is the smaller of the horizontal and
 * vertical drag distances, laid out toward the drag direction on each axis.
 */
package com.brivanix.kuaiya.paintpad.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.brivanix.kuaiya.paintpad.model.ShapeData;

public class SquareShape extends BaseShape {
    public SquareShape(ShapeData data) {
        super(data);
    }

    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);

        // Same-sign deltas reuse the smaller delta as is; opposite signs negate it so each axis
        // keeps its own direction. Start (0,0), end (100,40) gives (0,0)-(40,40); end (100,-40)
        // gives (0,0)-(40,-40). A zero delta on either axis gives a zero-size square.
        if ((endY > startY && endX > startX) || (endY < startY && endX < startX)) {
            if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                canvas.drawRect(startX, startY, startX + endY - startY, endY, paint);
            } else {
                canvas.drawRect(startX, startY, endX, startY + endX - startX, paint);
            }
        } else {

            if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                canvas.drawRect(startX, startY, startX + startY - endY, endY, paint);
            } else {
                canvas.drawRect(startX, startY, endX, startY + startX - endX, paint);
            }
        }

    }
    
    @Override
    public String toString(){
    	return "Square";
    }
}
