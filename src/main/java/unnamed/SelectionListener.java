/*
 * Callback with three events for a selection: named, changed to a list of statuses, or cleared.
 */
package unnamed;

import java.util.ArrayList;

public interface SelectionListener {

void onSelectionNamed(String name);

void onSelectionChanged(ArrayList<Integer> selectedStatuses);

void onSelectionCleared();
}
