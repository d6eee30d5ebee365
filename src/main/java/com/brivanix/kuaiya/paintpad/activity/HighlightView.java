/*
 * Draws and edits a crop selection over a view. cropRect holds the selection in image coordinates,
 * and matrix maps it to displayRect in screen coordinates. draw dims everything outside the
 * selection and outlines it as a rectangle or circle, adding resize handles in Grow mode.
 * getGrowEdges turns a touch point into an edge bitmask, and growOrMove turns a screen drag into
 * image-space deltas for moveRect or growRect. Those two clamp the selection to imageBounds,
 * refresh displayRect and invalidate the view. setup must run before draw, getGrowEdges or
 * growOrMove, because matrix, cropRect, imageBounds, displayRect and the handle drawables are null
 * until it does.
 */
package com.brivanix.kuaiya.paintpad.activity;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivanix.kuaiya.paintpad.play.R;

/**
 * 此类用于画裁剪区域的外框，如果要裁剪的是个圆，那么外框画圆，否则画一个矩形
 *
 */
public class HighlightView {
	/**
	 * The different modes for the mode parameter.
	 */
	enum HighlightMode {
		/** 不显示拖动把手 */
		None,
		/** 画外框的View处理选框的move事件 */
		Move,
		/** 画外框的View处理裁剪区域大小的变化，显示拖动把手 */
		Grow
	}

	/**
	 * These are bit flags, and GROW_NONE is itself bit 1, so an edge hit in getGrowEdges keeps it
	 * set. For example, the left edge gives 1|2 = 3 and the top-left corner gives 1|2|8 = 11. MOVE
	 * (32) is only ever returned alone.
	 */
	public static final int GROW_NONE = 1;

	public static final int GROW_LEFT = 1 << 1;

	public static final int GROW_RIGHT = 1 << 2;

	public static final int GROW_TOP = 1 << 3;

	public static final int GROW_BOTTOM = 1 << 4;

	public static final int MOVE = 1 << 5;

	private static final String TAG = "HighlightView";

	// 绘制裁剪边框的View
	View view;
	// 是否隐藏外框
	boolean hidden;
	// view中用来标识裁剪框的显示状态的标识，如果获得焦点就请将它赋值True
	boolean focused;

	/**
	 * Only Grow draws the resize handles. setup resets the mode to None.
	 */
	private HighlightMode mode = HighlightMode.None;
	// 设置是否要固定裁剪比例
	private boolean fixedAspect = false;
	// 是否将裁剪框显示为圆形
	private boolean circle = false;

	// View里用来标记裁剪框的横竖边缘的图形
	private Drawable widthHandle;
	private Drawable heightHandle;
	private Drawable autoCropIndicator;

	/**
	 * setup gives the focused and unfocused fills the same translucent grey, and outlinePaint a
	 * 3px anti-aliased stroke.
	 */
	private final Paint focusedFillPaint = new Paint();
	private final Paint unfocusedFillPaint = new Paint();
	private final Paint outlinePaint = new Paint();

	/**
	 * Constructor 初始化变量
	 *
	 * @param v
	 *            Image view to draw the highlight on.
	 */
	public HighlightView(View v) {
		view = v;
	}

	/**
	 * Called only from setup, so the handle drawables are null before setup runs.
	 */
	private void loadDrawables() {
		Resources resources = view.getResources();
		widthHandle = resources.getDrawable(R.drawable.camera_crop_width);
		heightHandle = resources.getDrawable(R.drawable.camera_crop_height);
		autoCropIndicator = resources.getDrawable(R.drawable.indicator_autocrop);
	}

	public boolean getFocused() {
		return focused;
	}

	public void setFocused(boolean f) {
		focused = f;
	}

	/**
	 * 设置外框显示或隐藏
	 */
	public void setHidden(boolean isHidden) {
		hidden = isHidden;
	}

	protected void draw(Canvas canvas) {
		if (hidden) {
			return;
		}

		canvas.save();
		Path path = new Path();
		// An unfocused selection gets only a black outline, with no dimming and no handles.
		if (!getFocused()) {
			outlinePaint.setColor(Color.BLACK);
			canvas.drawRect(displayRect, outlinePaint);
		} else {
			Rect viewDrawingRect = new Rect();
			view.getDrawingRect(viewDrawingRect);
			if (circle) {
				float width = displayRect.width();
				float height = displayRect.height();
				path.addCircle(displayRect.left + (width / 2), displayRect.top + (height / 2), width / 2,
						Path.Direction.CW);
				outlinePaint.setColor(0xFFEF04D6);
			} else {
				path.addRect(new RectF(displayRect), Path.Direction.CW);
				outlinePaint.setColor(0xFFFF8A00);
			}
			// Clipping with DIFFERENCE leaves the selection shape out, so the fill dims only the
			// rest of the view. The canvas is restored before the outline is drawn, so the outline
			// is not clipped away.
			canvas.clipPath(path, Region.Op.DIFFERENCE);
			canvas.drawRect(viewDrawingRect, getFocused() ? focusedFillPaint : unfocusedFillPaint);

			canvas.restore();
			canvas.drawPath(path, outlinePaint);
			if (mode == HighlightMode.Grow) {
				if (circle) {
					// Places the indicator at 45 degrees on the upper right of the circle. With a
					// 200px circle at left/top 50 and a 20x20 indicator, the offset is
					// round(100*cos45) = 71, so x = 50+100+71-10 = 211 and y = 50+100-71-10 = 69.
					int width = autoCropIndicator.getIntrinsicWidth();
					int height = autoCropIndicator.getIntrinsicHeight();

					int d = displayRect.width();

					int x = (int) Math.round(d / 2.0 * Math.cos(Math.PI / 4.0));
					x += displayRect.left + displayRect.width() / 2 - (width / 2);

					int y = (int) Math.round(d / 2.0 * Math.cos(Math.PI / 4.0));
					y = displayRect.top + displayRect.height() / 2 - y - (height / 2);
					autoCropIndicator.setBounds(x, y, x + autoCropIndicator.getIntrinsicWidth(), y
							+ autoCropIndicator.getIntrinsicHeight());
					autoCropIndicator.draw(canvas);
				} else {
					// The handles are centred on the middle of each side: the width handles at the
					// left and right edges, and the height handles at the top and bottom edges.
					// The small fixed pixel offsets nudge them from the exact edge.
					int left = displayRect.left + 1;
					int right = displayRect.right + 1;
					int top = displayRect.top + 4;
					int bottom = displayRect.bottom + 3;

					int widthWidth = widthHandle.getIntrinsicWidth() / 2;
					int widthHeight = widthHandle.getIntrinsicHeight() / 2;
					int heightHeight = heightHandle.getIntrinsicHeight() / 2;
					int heightWidth = heightHandle.getIntrinsicWidth() / 2;

					int xMiddle = displayRect.left + (displayRect.right - displayRect.left) / 2;
					int yMiddle = displayRect.top + (displayRect.bottom - displayRect.top) / 2;

					widthHandle.setBounds(left - widthWidth, yMiddle - widthHeight, left + widthWidth, yMiddle
							+ widthHeight);
					widthHandle.draw(canvas);
					widthHandle.setBounds(right - widthWidth, yMiddle - widthHeight, right + widthWidth, yMiddle
							+ widthHeight);
					widthHandle.draw(canvas);
					heightHandle.setBounds(xMiddle - heightWidth, top - heightHeight, xMiddle + heightWidth, top
							+ heightHeight);
					heightHandle.draw(canvas);
					heightHandle.setBounds(xMiddle - heightWidth, bottom - heightHeight, xMiddle + heightWidth, bottom
							+ heightHeight);
					heightHandle.draw(canvas);
				}
			}
		}
	}

	/**
	 * 设置裁剪框的模式
	 */
	public void setMode(HighlightMode newMode) {
		// Redraws only when the mode actually changes.
		if (newMode != mode) {
			mode = newMode;
			view.invalidate();
		}
	}

	// displayRect用来装载裁剪框在缩放变换到整个屏幕时框的位置
	Rect displayRect;
	// cropRect用来装载裁剪框在图片上的位置
	RectF cropRect;
	// 从图片坐标到屏幕坐标的变换矩阵
	Matrix matrix;

	/**
	 * Compared directly against cropRect, so it must be in the same coordinates as cropRect.
	 */
	private RectF imageBounds;
	/**
	 * Width divided by height of the first crop rectangle passed to setup. For example, 300x200
	 * gives 1.5.
	 */
	private float aspectRatio;

	/**
	 * 通过手指触摸坐标点的x,y来判断在裁剪框中的哪个位置
	 *
	 * @return GROW_NONE/GROW_LEFT/GROW_RIGHT/GROW_TOP/GROW_BOTTOM/MOVE
	 */
	public int getGrowEdges(float x, float y) {
		// The distance from the centre is truncated to an int. For example, with radius 100, a
		// touch 115px away counts as an edge because it is within 20px of the rim. The larger of
		// the two offsets then picks between top/bottom and left/right.
		Rect r = computeDisplayRect();
		if (circle) {
			float xThreshold = x - r.centerX();
			float yThreshold = y - r.centerY();

			int distFromCenter = (int) Math.sqrt(xThreshold * xThreshold + yThreshold * yThreshold);

			int radius = displayRect.width() / 2;
			// 准确的判断在圆的边框上
			if (Math.abs(distFromCenter - radius) <= 20) {
				// UP, DOWN, LEFT, RIGHT
				if (Math.abs(yThreshold) > Math.abs(xThreshold)) {
					return (yThreshold < 0) ? GROW_TOP : GROW_BOTTOM;
				} else {
					return (xThreshold < 0) ? GROW_LEFT : GROW_RIGHT;
				}
			} else if (distFromCenter < radius) {
				return MOVE;
			} else {
				return GROW_NONE;
			}

		} else {
			// Edges accept touches within 20px. For example, with the left edge at x=100, a touch
			// at x=110 whose y is inside [top-20, bottom+20) sets GROW_LEFT.
			boolean yOverLine = (y >= r.top - 20) && (y < (r.bottom + 20));
			boolean xOverLine = (x >= r.left - 20) && (x < (r.right + 20));

			int result = GROW_NONE;

			if (Math.abs(r.left - x) < 20 && yOverLine) {
				result |= GROW_LEFT;
			}

			if (Math.abs(r.right - x) < 20 && yOverLine) {
				result |= GROW_RIGHT;
			}

			if (Math.abs(r.top - y) < 20 && xOverLine) {
				result |= GROW_TOP;
			}

			if (Math.abs(r.bottom - y) < 20 && xOverLine) {
				result |= GROW_BOTTOM;
			}
			// MOVE is returned only when no edge was hit and the point lies inside the rectangle.
			if (result == GROW_NONE && r.contains((int) x, (int) y)) {
				result = MOVE;
			}
			return result;
		}
	}

	/**
	 * Handles motion (dx, dy) in screen space. The "edge" parameter specifies
	 * which edges the user is dragging.
	 */
	void growOrMove(int edge, float dx, float dy) {
		Rect r = computeDisplayRect();

		if (edge == GROW_NONE)
			return;

		// The factor cropRect size / displayed size turns screen pixels into image pixels. For
		// example, a 400px crop shown 200px wide gives a factor of 2, so a 10px drag moves it 20.
		if (edge == MOVE) {
			// Convert to image space before sending to moveRect()
			moveRect(dx * (cropRect.width() / r.width()), dy * (cropRect.height() / r.height()));
		} else {
			if ((edge & (GROW_LEFT | GROW_RIGHT)) == 0) {
				dx = 0;
			}

			if ((edge & (GROW_TOP | GROW_BOTTOM)) == 0) {
				dy = 0;
			}

			// growRect grows both sides equally, so the sign makes dragging the left or top edge
			// outward (a negative delta) count as growth. It also clears the delta on any axis
			// whose edges are not held.
			int xSign = ((edge & GROW_LEFT) != 0) ? -1 : 1;
			int ySign = ((edge & GROW_TOP) != 0) ? -1 : 1;

			growRect(dx * xSign * (cropRect.width() / r.width()), dy * ySign * (cropRect.height() / r.height()));
		}
	}

	/**
	 * 在图片范围内拖动裁剪框
	 */
	void moveRect(float dx, float dy) {
		// Holds the old screen rectangle. It is joined with the new one and widened by 10px, so
		// both the old and the new outline are repainted.
		Rect invalRect = new Rect(displayRect);

		cropRect.offset(dx, dy);

		// 确保裁剪框在图片的范围内
		cropRect.offset(Math.max(0, imageBounds.left - cropRect.left), Math.max(0, imageBounds.top - cropRect.top));
		// The first offset pushes the crop right or down if it is past the left or top; the second
		// pushes it left or up if it is past the right or bottom. For example, in an image
		// spanning 0..100, a crop at 90..130 moves by -30 to 60..100.
		cropRect.offset(Math.min(0, imageBounds.right - cropRect.right), Math.min(0, imageBounds.bottom - cropRect.bottom));

		displayRect = computeDisplayRect();
		invalRect.union(displayRect);
		invalRect.inset(-10, -10);
		view.invalidate(invalRect);
	}

	/**
	 * 改变裁剪框的大小
	 */
	void growRect(float dx, float dy) {
		// With a fixed aspect the other delta is derived from the ratio. For example, with ratio
		// 1.5, dx 6 gives dy 4.
		if (fixedAspect) {
			if (dx != 0) {
				dy = dx / aspectRatio;
			} else if (dy != 0) {
				dx = dy * aspectRatio;
			}
		}

		RectF r = new RectF(cropRect);

		// 设置图片在变化范围内
		float cropWidth = cropRect.width();
		// Growth adds the delta on both sides, so it is capped at half the room left. For example,
		// with image width 500 and crop width 400, dx 80 would make 560 and is cut to 50.
		float cropHeight = cropRect.height();

		if (dx > 0f && cropWidth + 2 * dx > imageBounds.width()) {
			dx = (imageBounds.width() - cropWidth) / 2f;
			if (fixedAspect) {
				dy = dx / aspectRatio;
			}
		}
		if (dy > 0f && cropHeight + 2 * dy > imageBounds.height()) {
			dy = (imageBounds.height() - cropHeight) / 2f;
			if (fixedAspect) {
				dx = dy * aspectRatio;
			}
		}

		// A negative inset widens each side by dx and dy. A negative delta therefore shrinks the
		// rectangle.
		r.inset(-dx, -dy);

		// 设置裁剪框最小的宽度
		float widthCap = 25;
		// The minimum size is 25 wide, and 25 high or 25/aspectRatio high when the aspect is
		// fixed, which keeps the shape. For example, ratio 1.5 gives a minimum height of about
		// 16.67.
		if (r.width() < widthCap) {
			r.inset(-(widthCap - r.width()) / 2f, 0f);
		}

		float heightCap = 25;
		if (fixedAspect) {
			heightCap = widthCap / aspectRatio;
		}
		if (r.height() < heightCap) {
			r.inset(0f, -(heightCap - r.height()) / 2f);
		}

		// Shifts the rectangle back inside the image after symmetric growth or padding. When it
		// overflows on both sides, the left or top edge wins.
		if (r.left < imageBounds.left) {
			r.offset(imageBounds.left - r.left, 0f);
		} else if (r.right > imageBounds.right) {
			r.offset(-(r.right - imageBounds.right), 0f);
		}

		if (r.top < imageBounds.top) {
			r.offset(0f, imageBounds.top - r.top);
		} else if (r.bottom > imageBounds.bottom) {
			r.offset(0f, -(r.bottom - imageBounds.bottom));
		}

		cropRect.set(r);
		displayRect = computeDisplayRect();
		view.invalidate();

	}

	// 获取裁剪框在母图上的位置
	public Rect getCropRect() {
		// The (int) casts truncate the float edges toward zero, unlike computeDisplayRect, which
		// rounds.
		return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
	}

	/**
	 * Maps the cropping rectangle from image space to screen space
	 */
	private Rect computeDisplayRect() {
		RectF r = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
		matrix.mapRect(r);
		return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
	}

	/**
	 * displayRect is recomputed here and after every move or grow. Code that changes matrix or
	 * cropRect directly must call this before drawing.
	 */
	public void updateDisplayRect() {
		displayRect = computeDisplayRect();
	}

	/**
	 * Sets the matrix that will be used to scale and translate the cropping
	 * rectangle of type RectF to a border rectangle of type Rect.
	 *
	 * @param m
	 *            The matrix that maps the image to its screen pixel coordinates
	 *
	 * @param imageRect
	 *            The rectangle of the image in screen pixel coordinates.
	 *
	 * @param r
	 *            The cropping rectangle
	 * @param circle
	 *            Set to true if the cropping rectangle is a circle.
	 * @param fixedAspect
	 *            Set to true if the cropping rectangle's aspect ratio is fixed.
	 */
	public void setup(Matrix m, Rect imageRect, RectF r, boolean circle, boolean fixedAspect) {
		// circle的时候，固定锁定宽高比例
		if (circle) {
			// A circle always keeps its aspect ratio fixed, so it stays round while growing.
			fixedAspect = true;
		}

		// The matrix is copied, so later changes to m do not move the selection. The r object,
		// however, is kept as is, and moveRect and growRect change it in place.
		matrix = new Matrix(m);

		cropRect = r;
		imageBounds = new RectF(imageRect);
		this.fixedAspect = fixedAspect;
		this.circle = circle;

		aspectRatio = cropRect.width() / cropRect.height();
		displayRect = computeDisplayRect();

		// 设置裁剪框外的颜色和透明度
		focusedFillPaint.setARGB(125, 50, 50, 50);
		unfocusedFillPaint.setARGB(125, 50, 50, 50);

		// 设置裁剪框线的宽度和风格
		outlinePaint.setStrokeWidth(3F);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setAntiAlias(true);

		mode = HighlightMode.None;
		loadDrawables();
	}
}
