/*
 * A base View that forces a square size: it lets View measure normally, then shrinks both sides to
 * the smaller measured side. For example, 300x200 becomes 200x200.
 */
package se.meldavan.jadbuzz.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquaredView extends View
{
	public SquaredView(Context context) {
		super(context);
	}

	public SquaredView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquaredView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		int size = (width > height) ? height : width;

		setMeasuredDimension(size, size);
	}
}
