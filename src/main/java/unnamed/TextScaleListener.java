/*
 * Callback that applies a text scale to a TextView from entitybasesize and userpref.
 */
package unnamed;

import android.widget.TextView;

public interface TextScaleListener {
public void applyTextScale(TextView tv, float entitybasesize, float userpref);
}
