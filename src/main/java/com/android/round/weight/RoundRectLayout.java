/*
 * Clips this RelativeLayout's children to a rounded rectangle or a centred circle, with an
 * optional border drawn along the same outline. The constructor reads the shape, radii and border
 * once into final fields. onSizeChanged sets contentRect to the view size minus padding.
 * dispatchDraw then draws the children into an offscreen layer bounded by contentRect and masks
 * that layer with the outline. Until onSizeChanged has run, contentRect is empty.
 */
package com.android.round.weight;

import resources.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 自定义圆角布局
 */
public class RoundRectLayout extends RelativeLayout {
	
	/** 是否圆形 */
	public final boolean roundCircle;
	/** 圆角弧度大小,默认为0 */
	public final int cornerRadius;
	/** 要绘制的圆角数组,按顺时针排序, float[0] float[1] 左上角的x,y方向的半径 float[2] float[3] 右上角的x,y方向的半径 float[4] float[5] 右下角的x,y方向的半径 float[6] float[7] 左下角的x,y方向的半径 */
	public final float[] cornerRadii = new float[8];
	/** 边框的颜色 */
	public final int strokeColor;
	/** 边框的宽度,小于等于0时不绘制边框 */
	public final int strokeWidth;
	/** 要绘制的矩形范围 */
	public final RectF contentRect;
	
	public RoundRectLayout(Context context) {
		this(context, null);
	}
	
	public RoundRectLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout);
		roundCircle = typedArray.getBoolean(R.styleable.RoundRectLayout_round_rect_circle, false);
		cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_round_rect_corner, 0);
		// -1 marks a per-corner attribute as unset, so that corner falls back to cornerRadius;
		// with corner 8px and top_to_left 0, only the top-left corner is square.
		int top_to_left = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_round_rect_corner_top_to_left, -1);
		int top_to_right = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_round_rect_corner_top_to_right, -1);
		int bottom_to_left = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_round_rect_corner_bottom_to_left, -1);
		int bottom_to_right = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_round_rect_corner_bottom_to_right, -1);
		// Each corner gets the same x and y radius, so the corners are never elliptical.
		cornerRadii[0] = cornerRadii[1] = top_to_left == -1 ? cornerRadius : top_to_left;
		cornerRadii[2] = cornerRadii[3] = top_to_right == -1 ? cornerRadius : top_to_right;
		cornerRadii[4] = cornerRadii[5] = bottom_to_right == -1 ? cornerRadius : bottom_to_right;
		cornerRadii[6] = cornerRadii[7] = bottom_to_left == -1 ? cornerRadius : bottom_to_left;
		strokeColor = typedArray.getColor(R.styleable.RoundRectLayout_round_rect_stroke_color, Color.WHITE);
		strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_round_rect_stroke_width, 0);
		typedArray.recycle();
		contentRect = new RectF();
	}
	
	
	@Override
	public final void dispatchDraw(Canvas canvas) {
		//创建图层,使下面的取交集只作用于子视图的内容
		canvas.saveLayer(contentRect, null, Canvas.ALL_SAVE_FLAG);
		super.dispatchDraw(canvas);
		//创建裁剪用的路径
		Path path = new Path();
		path.reset();
		// The circle uses the shorter side minus the border width; a 200x120 rect with a 4px
		// border gives radius (120-4)/2 = 58, centred at the rect's midpoint.
		if (roundCircle) {
			//绘制一个圆形内容
			path.addCircle(contentRect.left + (contentRect.right - contentRect.left) / 2, contentRect.top + (contentRect.bottom - contentRect.top) / 2, (((contentRect.right - contentRect.left) > (contentRect.bottom - contentRect.top) ? (contentRect.bottom - contentRect.top) : (contentRect.right - contentRect.left)) - strokeWidth) / 2, Path.Direction.CW);
		} else {
			//绘制一个矩形圆角的内容
			path.addRoundRect(contentRect, cornerRadii, Path.Direction.CW);
		}
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The border is centred on the path and drawn before the mask, so the fill below keeps
		// only its inner half.
		if (strokeWidth > 0) {
			paint.setColor(strokeColor);
			paint.setStrokeWidth(strokeWidth);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(path, paint);
		}
		//创建xfermode
		PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
		// DST_IN keeps the layer's pixels only where the filled path has coverage, erasing
		// children outside it; the reused paint still carries the border colour, which does not
		// matter here.
		paint.setXfermode(xfermode);
		paint.setStyle(Paint.Style.FILL);
		//绘制路径,与dst上的内容取交集
		canvas.drawPath(path, paint);
		// Restoring composites the masked layer back onto the view's canvas.
		canvas.restore();
	}
	
	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Padding lies outside contentRect, so content drawn in the padding is clipped away as
		// well.
		contentRect.left = getPaddingLeft();
		contentRect.top = getPaddingTop();
		contentRect.right = w - getPaddingRight();
		contentRect.bottom = h - getPaddingBottom();
	}
}
