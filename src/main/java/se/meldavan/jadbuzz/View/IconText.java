/*
 * A TextView that adds no behaviour: onDraw only defers to TextView, and both constructors need an
 * AttributeSet, as when inflated from a layout.
 */
package se.meldavan.jadbuzz.View;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconText extends TextView
{
    public IconText(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public IconText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
