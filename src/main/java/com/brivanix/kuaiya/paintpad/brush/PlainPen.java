/*
 * A BasePen that adds nothing to drawing: its two-argument constructor picks a stroke style, and
 * toString reports the renderer, drawn flag, mapped width and style.
 */
package com.brivanix.kuaiya.paintpad.brush;

import android.graphics.Paint.Style;

import com.brivanix.kuaiya.paintpad.core.Pen;

public class PlainPen extends BasePen implements Pen {

    public PlainPen(int width, int color) {
        this(width, color, Style.STROKE);
    }

    public PlainPen(int width, int color, Style style) {
        super(width, color, style);
    }


    @Override
    public String toString() {
        return "\tplainPen: " + "\tshap: " + renderer + "\thasDraw: " + isDrawn() + "\tsize: " + this.width
                + "\tstyle:" + style ;
       
    }
}
