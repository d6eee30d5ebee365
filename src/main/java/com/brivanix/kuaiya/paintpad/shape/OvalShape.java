/*
 * Draws an ellipse inscribed in the box whose opposite corners are the drag start and end points.
 */
package com.brivanix.kuaiya.paintpad.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brivanix.kuaiya.paintpad.model.ShapeData;

public class OvalShape extends BaseShape {
    /**
     * Reused across draws, so no RectF is allocated per call.
     */
    RectF bounds = new RectF();

    public OvalShape(ShapeData data) {
        super(data);
    }

    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);
        bounds.set(startX, startY, endX, endY);
        canvas.drawOval(bounds, paint);
    }
    
    @Override
    public String toString(){
    	return " oval";
    }
}
