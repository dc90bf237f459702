/*
 * Draws wrapped, centred text with an outline by laying it out twice with StaticLayout. The first
 * pass uses strokeColor with a FILL_AND_STROKE paint of strokeWidth. The second uses textColor
 * with stroke width 0 on top, and both passes are shifted down by the same offset. Colours and
 * width come from the StrokedTextView styleable attributes (defaults black, 0 and white), and the
 * setters change them and redraw. The custom drawing runs only once a positive size has produced a
 * bitmap; otherwise plain TextView drawing is used.
 */
package se.meldavan.jadbuzz.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import se.meldavan.jadbuzz.R;

public class StrokedTextView extends TextView
{

	/**
	 * One paint serves both passes. onDraw resets its stroke width and colour before each pass, so
	 * the order of those steps matters.
	 */
	private final TextPaint paint;
	private final Canvas canvas;

	/**
	 * Created in onSizeChanged at the view's size. It is null when either side is zero, which
	 * sends onDraw to the TextView path.
	 */
	private Bitmap bitmap;

	private boolean dirty;

	private int strokeColor;
	private float strokeWidth;
	private int textColor;

	public StrokedTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		Log.d("Jadbuzz", "StrokedTextView(context, attrs, defStyle)");

		canvas = new Canvas();
		paint = new TextPaint();

		initAttributes(context, attrs, defStyle);
	}

	public StrokedTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		Log.d("Jadbuzz", "StrokedTextView(context, attrs)");

		canvas = new Canvas();
		paint = new TextPaint();

		initAttributes(context, attrs, 0);
	}

	public StrokedTextView(final Context context) {
		super(context);

		Log.d("Jadbuzz", "StrokedTextView(context)");

		canvas = new Canvas();
		paint = new TextPaint();

		initAttributes(context, null, 0);
	}

	private void initAttributes(final Context context, final AttributeSet attrs, final int defStyle) {
		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView,
				defStyle, 0);

		strokeColor = typedArray.getColor(R.styleable.StrokedTextView_strokeColor, Color.BLACK);
		// Read as a plain float, not a dimension, and passed straight to the paint as its stroke
		// width in pixels.
		strokeWidth = typedArray.getFloat(R.styleable.StrokedTextView_strokeWidth, 0.0f);
		textColor = typedArray.getColor(R.styleable.StrokedTextView_textColor, Color.WHITE);

		typedArray.recycle();

		dirty = true;

		paint.setAntiAlias(true);
		// FILL_AND_STROKE widens each glyph by the stroke width. With width 0 in the second pass,
		// it draws only the plain glyph shapes.
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	@Override
	protected void onTextChanged(final CharSequence text, final int start, final int before, final int after){
		super.onTextChanged(text, start, before, after);
		dirty = true;
	}

	@Override
	protected void onSizeChanged(final int width, final int height, final int oldw, final int oldh){
		super.onSizeChanged(width, height, oldw, oldh);

		if (width > 0 && height > 0) {
			dirty = true;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		else {
			bitmap = null;
		}
	}

	public void setStrokeColor(final int strokeColor) {
		this.strokeColor = strokeColor;
		invalidate();
	}

	public void setStrokeWidth(final float strokeWidth) {
		this.strokeWidth = strokeWidth;
		invalidate();
	}

	/**
	 * This replaces TextView.setTextColor without calling super, so the colour only reaches the
	 * screen through this view's own passes.
	 */
	@Override
	public void setTextColor(final int textColor) {
		this.textColor = textColor;
		invalidate();
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		if (bitmap != null) {
			if (dirty) {
				final String text = getText().toString();

				paint.setStrokeWidth(strokeWidth);
				paint.setColor(strokeColor);
				paint.setTextSize(getTextSize());

				// Wraps to the full view width, ignoring padding, and centres each line
				// horizontally.
				final StaticLayout staticLayout = new StaticLayout(text, paint, getWidth(),
						Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);

				canvas.save();
				final float textHeight = measureTextHeight(text, paint);
				final int numberOfTextLines = staticLayout.getLineCount();
				// textHeight is the ink height of the whole text measured on one line. For
				// example, height 100, paddings 10 and 10, textHeight 20 and 2 lines give 80/2 -
				// 2*20/2 = 20. The first half uses integer division.
				final float textYCenterOffset = (getHeight() - getPaddingBottom() - getPaddingTop()) / 2 - numberOfTextLines
						* textHeight / 2;
				canvas.translate(0, textYCenterOffset);
				staticLayout.draw(canvas);
				canvas.restore();

				// The text-coloured pass has no stroke, so it is painted over the wider stroked
				// glyphs and leaves their edges showing as the outline.
				paint.setStrokeWidth(0);
				paint.setColor(textColor);

				final StaticLayout textOnlyLayout = new StaticLayout(text, paint, getWidth(),
						Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
				canvas.save();
				canvas.translate(0, textYCenterOffset);
				textOnlyLayout.draw(canvas);
				canvas.restore();
			}

			canvas.drawBitmap(bitmap, 0, 0, paint);
		}
		else {
			super.onDraw(canvas);
		}
	}

	/**
	 * Uses the tight ink bounds, not the line height. Empty text gives 0.
	 */
	private float measureTextHeight(final String text, final Paint paint){
		final Rect rect = new Rect();
		paint.getTextBounds(text, 0, text.length(), rect);
		return rect.height();
	}
}
