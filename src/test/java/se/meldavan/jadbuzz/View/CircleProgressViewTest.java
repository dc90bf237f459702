/*
 * Checks that a new CircleProgressView reports progress 0 before any progress is set.
 */
package se.meldavan.jadbuzz.View;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircleProgressViewTest {

    @Test
    public void progressReadsZeroBeforeAnyIsSet() {
        // A delta of 0 requires exactly 0.
        assertEquals(0f, new CircleProgressView(RuntimeEnvironment.getApplication()).getProgress(), 0f);
    }
}
