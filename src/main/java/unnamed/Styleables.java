package unnamed;

/**
 * The styleable attribute arrays of the custom views.
 */
public final class Styleables {
    public static final int[] StrokedTextView = R.styleable.StrokedTextView;
}
