/*
 * Draws the free-hand path held by the ShapeData with the given paint; the endpoints the base
 * class copies are not used.
 */
package com.brivanix.kuaiya.paintpad.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.brivanix.kuaiya.paintpad.model.ShapeData;

public class CurveShape extends BaseShape {
    public CurveShape(ShapeData data) {
        super(data);
    }

    
    @Override
    public void draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);
        canvas.drawPath(path, paint);
    }
    
    @Override
    public String toString(){
    	return "curv";
    }
}
