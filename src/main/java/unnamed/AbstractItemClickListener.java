/*
 * Abstract base that adds nothing to AdapterView.OnItemClickListener, so subclasses still
 * implement onItemClick.
 */
package unnamed;

import android.widget.AdapterView;

abstract public class AbstractItemClickListener implements AdapterView.OnItemClickListener {

}
