/*
 * Draws a pie-style progress indicator inside a square view: a pale disc with an outline, then a
 * purple wedge that starts at 12 o'clock and sweeps clockwise over 360 * progress degrees.
 * Progress is a fraction. setProgress stores it and redraws. onSizeChanged caches the size that
 * onDraw centres on. Until progress is first set, a white outlined disc is drawn instead.
 */
package se.meldavan.jadbuzz.View;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import se.meldavan.jadbuzz.R;


public class CircleProgressView extends SquaredView
{
	/**
	 * Null means never set. getProgress reports 0 in that case, but onDraw uses null to pick the
	 * empty look. setProgress takes a primitive, so once set, progress cannot return to null.
	 */
	private Float progress;
	private int width;
	private int height;

	public CircleProgressView(Context context) {
		super(context);
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public float getProgress() {
		return progress != null ? progress : 0;
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int odlW, int odlH) {
		width = w;
		height = h;
		super.onSizeChanged(w, h, odlW, odlH);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int outerPadding = 7;
		int size = (width > height) ? height : width;
		// Keeps a 7px margin inside the shorter side. For example, 200x180 gives size 180, radius
		// 83 and centre (100, 90), where the centre values come from integer division.
		int circleRadius = size / 2 - outerPadding;

		float circleCenterX = width / 2;
		float circleCenterY = height / 2;

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		RectF arcRect = new RectF(circleCenterX - circleRadius, circleCenterY - circleRadius, circleCenterX + circleRadius, circleCenterY + circleRadius);

		if (progress != null) {
			paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_pale));
			paint.setStyle(Paint.Style.FILL);

			canvas.drawArc(arcRect, 0, 360, true, paint);

			paint.setStrokeWidth(getResources().getDimension(R.dimen.progress_outline_width));
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(ContextCompat.getColor(getContext(), R.color.black_light));
			canvas.drawArc(arcRect, 0, 360, false, paint);

			// This uses the stroke paint with useCenter true, so it outlines the wedge along with
			// its two radii. -90 starts at the top, so progress 0.25 sweeps 90 degrees to 3
			// o'clock.
			canvas.drawArc(arcRect, -90, 360 * progress, true, paint);

			paint.setStyle(Paint.Style.FILL);
			paint.setColor(ContextCompat.getColor(getContext(), R.color.evil_purple));
			// The fill is painted after the outline, so it lies over the part of the stroke that
			// falls inside the wedge.
			canvas.drawArc(arcRect, -90, 360 * progress, true, paint);
		}
		else {
			paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
			paint.setStyle(Paint.Style.FILL);

			canvas.drawArc(arcRect, 0, 360, true, paint);

			paint.setStrokeWidth(getResources().getDimension(R.dimen.progress_outline_width));
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(ContextCompat.getColor(getContext(), R.color.black_light));
			canvas.drawArc(arcRect, 0, 360, false, paint);
		}
	}
}
