/*
 * Draws a radio button as a 75×75 color swatch instead of the standard look. Each frame is painted
 * into an offscreen bitmap of that size and then copied onto the view. When the button is checked,
 * the swatch gets a white border with a gray border inside it; when unchecked, it shows the plain
 * color.
 */
package com.brivanix.kuaiya.paintpad.f;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.RadioButton;

public class ColorSwatchButton extends RadioButton {

    private static final int WIDTH = 75;
    private static final int HEIGHT = 75;
    private static final int OUTER_STROKE = 10;
    private static final int INNER_STROKE = 5;
    
    private int color = 0;
    private Paint ringPaint = null;
    private Paint bitmapPaint = null;
    private Rect bounds = null;
    /**
     * Fixed at 75×75 pixels, so only that area is ever painted, whatever size the layout gives the
     * button.
     */
    private Bitmap buffer = null;
    private Canvas bufferCanvas = null;
    
    public ColorSwatchButton(Context context, int color) {
        super(context);
        this.color = color;
        setMinimumHeight(HEIGHT);
        setMinimumWidth(WIDTH);
        this.ringPaint = new Paint();
        configurePaint();
        this.bitmapPaint = new Paint(Paint.DITHER_FLAG);
        this.buffer = Bitmap.createBitmap(WIDTH, HEIGHT,
                                          Bitmap.Config.ARGB_8888);
        this.bufferCanvas = new Canvas();
        this.bufferCanvas.setBitmap(this.buffer);
        this.bounds = new Rect(0, 0, WIDTH, HEIGHT);
    }
    
    private void configurePaint() {
        this.ringPaint.setDither(true);
        this.ringPaint.setAntiAlias(true);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeJoin(Paint.Join.ROUND);
        this.ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }
    
    public void setColor(int color) {
        this.color = color;
        // Paints the checked look into the buffer whatever the current state, and onDraw repaints
        // the buffer from the checked state anyway.
        drawChecked();
        invalidate();
    }
    
    public int getColor() {
        return color;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        if (isChecked()) {
            drawChecked();
        } else if (!isChecked()) {
            fillColor();
        }
        canvas.drawBitmap(buffer, 0, 0, bitmapPaint);
    }
    
    private void fillColor() {
        bufferCanvas.drawColor(color);
    }
    
    /**
     * Both strokes trace the same rectangle on the bitmap edge, so only the inner half of each
     * stroke is visible. That leaves a 5px band, 2.5px white outside 2.5px gray, since the gray
     * stroke covers the inner part of the white one.
     */
    private void drawChecked() {
        bufferCanvas.drawColor(color);
        ringPaint.setColor(0xFFFFFFFF);
        ringPaint.setStrokeWidth(OUTER_STROKE);
        drawRing();
        ringPaint.setColor(0xFF888888);
        ringPaint.setStrokeWidth(INNER_STROKE);
        drawRing();
    }
    
    private void drawRing() {
        bufferCanvas.drawRect(bounds, ringPaint);
    }
}
