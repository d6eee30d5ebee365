/*
 * setCanvasSize has to run before any drawing: it creates the drawing bitmap and its canvas,
 * replays the kept strokes into them, and loads the preload path, if one is set, as the background
 * at that size. A touch down starts a pen of the current type on the drawing canvas, unless the
 * callback reports panels shown; in that case the touch only hides the panels. On touch up the pen
 * joins the stroke list if it drew anything, the redo list is cleared, and the callback is told.
 * onDraw and getSnapShoot share drawLayers, so a snapshot matches the screen, including a stroke
 * still in progress.
 */
package com.brivanix.kuaiya.paintpad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.brivanix.kuaiya.paintpad.brush.Eraser;
import com.brivanix.kuaiya.paintpad.brush.PlainPen;
import com.brivanix.kuaiya.paintpad.brush.SmoothPen;
import com.brivanix.kuaiya.paintpad.callback.PaintCallback;
import com.brivanix.kuaiya.paintpad.core.Pen;
import com.brivanix.kuaiya.paintpad.util.BitmapUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawing surface: a background picture scaled to the canvas, a drawing layer of its own
 * above it that strokes are drawn into, and a text image over both.
 */
public class PaintView extends View {

    /** Painter types: 1 plain pen, 2 eraser, 3 and 4 smooth pen. */
    private static final int TYPE_PLAIN = 1;
    private static final int TYPE_ERASER = 2;

    private static final int DEFAULT_PEN_SIZE = 3;
    private static final int DEFAULT_ERASER_SIZE = 10;

    private PaintCallback callback;
    private int canvasWidth;
    private int canvasHeight;
    /**
     * Holds only finished strokes and is null until setCanvasSize; clearCanvas, touch handling,
     * getSnapShoot and drawLayers check for null before using it.
     */
    private Bitmap drawing;
    private Canvas drawingCanvas;
    private Bitmap background;
    private Bitmap textBitmap;
    /**
     * Read only inside setCanvasSize, so it takes effect only when set before that call.
     */
    private String preLoadPath;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /** The strokes in the drawing, oldest first; undo takes back the last. */
    private final List<Pen> strokes = new ArrayList<Pen>();
    /** The strokes undo took back, the last one first for redo. */
    private final List<Pen> undone = new ArrayList<Pen>();
    /**
     * The stroke in progress; drawLayers draws it straight onto the screen canvas until touch up
     * commits it into drawing.
     */
    private Pen currentPen;

    private int painterType = TYPE_PLAIN;
    private int penSize = DEFAULT_PEN_SIZE;
    private int penColor = Color.BLACK;
    private int eraserSize = DEFAULT_ERASER_SIZE;

    public PaintView(Context context) {
        super(context);
    }

    public void setCallBack(PaintCallback callback) {
        this.callback = callback;
    }

    public void setCanvasSize(int w, int h) {
        canvasWidth = w;
        canvasHeight = h;
        // A new bitmap on every call drops the earlier pixels, and redrawStrokes then rebuilds
        // them from the stroke list at the new size.
        drawing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawingCanvas = new Canvas(drawing);
        redrawStrokes();
        if (!TextUtils.isEmpty(preLoadPath)) {
            try {
                // If the file cannot be opened, the error is logged and the background stays as it
                // was.
                setBackgroundBitMap(BitmapUtils.decodeFileStream(new FileInputStream(preLoadPath), w, h));
            } catch (FileNotFoundException e) {
                Log.e("Paint", "cannot open " + preLoadPath, e);
            }
        }
        invalidate();
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public void setPreLoadPath(String path) {
        preLoadPath = path;
    }

    public void setBackgroundBitMap(Bitmap bitmap) {
        background = bitmap;
        invalidate();
    }

    public void clearBackground() {
        background = null;
        invalidate();
    }

    public void clearCanvas() {
        // undone is kept here, so a later redo draws a taken-back stroke onto the cleared layer.
        strokes.clear();
        if (drawing != null) {
            drawing.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * The drawing's pixels remain, so the picture stays on screen while undo has nothing left to
     * take back.
     */
    public void clearHistory() {
        strokes.clear();
        undone.clear();
    }

    public void setCurrentPainterType(int type) {
        painterType = type;
    }

    public int getCurrentPainter() {
        return painterType;
    }

    public void setPenSize(int size) {
        penSize = size;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setEraserSize(int size) {
        eraserSize = size;
    }

    public void setTextBitmap(Bitmap bitmap) {
        textBitmap = bitmap;
        invalidate();
    }

    /**
     * Ends a stroke in progress and goes back to the default pen.
     */
    public void resetState() {
        // Dropping currentPen discards the stroke in progress without keeping it, so the later
        // move and up events of that touch do nothing.
        currentPen = null;
        painterType = TYPE_PLAIN;
        penColor = Color.BLACK;
        penSize = DEFAULT_PEN_SIZE;
        eraserSize = DEFAULT_ERASER_SIZE;
        invalidate();
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    /**
     * Same test as canUndo: it counts strokes only, not the background or the text image.
     */
    public boolean hasDrawing() {
        return !strokes.isEmpty();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Example: with strokes A, B, C, undo leaves A and B in strokes and C in undone; a
            // redo then puts C back.
            undone.add(strokes.remove(strokes.size() - 1));
            // The bitmap keeps only pixels, so taking a stroke away means clearing the layer and
            // replaying every remaining stroke in order.
            redrawStrokes();
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            Pen pen = undone.remove(undone.size() - 1);
            strokes.add(pen);
            // Drawing just this stroke on top gives the same result as a full replay, because it
            // is the last stroke in order.
            pen.draw(drawingCanvas);
            invalidate();
        }
    }

    /**
     * The background, the drawing and the text image in a new bitmap of the canvas size; null
     * while the canvas has no size.
     */
    public Bitmap getSnapShoot() {
        if (drawing == null) {
            return null;
        }
        // A new bitmap on each call that the view does not keep.
        Bitmap snapshot = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        drawLayers(canvas);
        return snapshot;
    }

    private Pen createPen() {
        switch (painterType) {
            case TYPE_ERASER:
                return new Eraser(eraserSize);
            // Types 3 and 4 both give a SmoothPen; any other type not listed falls through to the
            // plain pen.
            case 3:
            case 4:
                return new SmoothPen(penSize, penColor);
            default:
                return new PlainPen(penSize, penColor);
        }
    }

    private void redrawStrokes() {
        drawing.eraseColor(Color.TRANSPARENT);
        for (Pen pen : strokes) {
            pen.draw(drawingCanvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared first, so that the moves and the up event after a panel-hiding touch
                // draw nothing.
                currentPen = null;
                if (callback != null && callback.isPanelShown()) {
                    callback.onPanelsHidden();
                } else if (drawing != null) {
                    currentPen = createPen();
                    currentPen.setCanvas(drawingCanvas);
                    currentPen.touchDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPen != null) {
                    currentPen.touchMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPen != null) {
                    currentPen.touchUp(x, y);
                    // finishStroke draws the pen into the drawing layer, and currentPen is nulled
                    // after it so drawLayers does not draw the stroke a second time.
                    finishStroke(currentPen);
                    currentPen = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                currentPen = null;
                break;
        }
        // Invalidating on every event lets a stroke show as it grows.
        invalidate();
        return true;
    }

    private void finishStroke(Pen pen) {
        // A pen that reports nothing drawn is dropped, so it is not kept for undo and does not
        // clear the redo list.
        if (!pen.isDrawn()) {
            return;
        }
        pen.draw(drawingCanvas);
        strokes.add(pen);
        // A new stroke clears redo, because the strokes taken back no longer come after the last
        // stroke.
        undone.clear();
        if (callback != null) {
            callback.onContentChanged(true);
            callback.onUndoAvailable();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLayers(canvas);
    }

    private void drawLayers(Canvas canvas) {
        if (drawing == null) {
            return;
        }
        if (background != null) {
            // A null source rectangle scales the whole background onto the canvas, whatever the
            // background's own size.
            canvas.drawBitmap(background, null, new Rect(0, 0, canvasWidth, canvasHeight), bitmapPaint);
        }
        // The eraser clears pixels of this layer only, never the background under it.
        int layer = canvas.saveLayer(0, 0, canvasWidth, canvasHeight, null);
        canvas.drawBitmap(drawing, 0, 0, null);
        if (currentPen != null) {
            currentPen.draw(canvas);
        }
        // Merging the layer back before the text image keeps the text above every stroke.
        canvas.restoreToCount(layer);
        if (textBitmap != null) {
            canvas.drawBitmap(textBitmap, 0, 0, null);
        }
    }
}
