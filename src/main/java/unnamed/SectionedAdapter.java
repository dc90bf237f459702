/*
 * Base adapter that lays sections out as one flat list: each section is a header row followed by
 * its items. Subclasses supply only section counts, sizes, items and views, and this class maps
 * each flat position to a section and an index within it. Counts, sizes and position lookups are
 * cached and dropped on notifyDataSetChanged or notifyDataSetInvalidated, so subclasses must call
 * one of these after their data changes.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class SectionedAdapter extends
	BaseAdapter implements ItemAdapter {

/**
 * Position-to-section, position-to-item-index and section-to-size lookups, filled lazily as rows
 * are asked for.
 */
private final SparseArray<Integer> sectionIndexCache;
private final SparseArray<Integer> itemPositionCache;
private final SparseArray<Integer> sectionSizeCache;

/**
 * -1 marks a value not yet computed since the last data change.
 */
private int cachedCount = -1;
private int sectionCount = -1;

protected SectionedAdapter() {
    this.sectionIndexCache = new SparseArray<Integer>();
    this.itemPositionCache = new SparseArray<Integer>();
    this.sectionSizeCache = new SparseArray<Integer>();
}

@Override
public void notifyDataSetChanged() {
    sectionIndexCache.clear();
    itemPositionCache.clear();
    sectionSizeCache.clear();
    cachedCount = -1;
    sectionCount = -1;
    super.notifyDataSetChanged();
}

@Override
public void notifyDataSetInvalidated() {
    sectionIndexCache.clear();
    itemPositionCache.clear();
    sectionSizeCache.clear();
    cachedCount = -1;
    sectionCount = -1;
    super.notifyDataSetInvalidated();
}

/**
 * How many items are in the data set represented by this Adapter.
 * 
 * @return Count of items.
 */
@Override
public final int getCount() {
    if (cachedCount >= 0)
        return cachedCount;
    int count = 0;
    for (int i = 0; i < getSectionCount(); ++i) {
        // Each section adds one header row; for example, sections of 2 and 0 items give 3 + 1 = 4
        // rows.
        count += 1 + getSectionSize(i);
    }
    cachedCount = count;
    return count;
}

@Override
public final Object getItem(int position) {
    // Header positions pass index -1, so subclasses receive -1 when a header row's item or id is
    // requested.
    return getSectionItem(getSectionForPosition(position),
        getItemIndexInSection(position));
}

@Override
public final long getItemId(int position) {
    return getSectionItemId(getSectionForPosition(position),
        getItemIndexInSection(position));
}

@Override
public final View getView(int position, View convertView, ViewGroup parent) {
    return isSectionHeader(position) ? getSectionHeaderView(getSectionForPosition(position),
        convertView, parent) : getSectionItemView(getSectionForPosition(position),
        getItemIndexInSection(position), convertView, parent);
}

@Override
public final int getItemViewType(int position) {
    // Header rows report getHeaderViewTypeCount() plus getSectionHeaderViewType(section); item
    // rows report getSectionItemViewType directly. With the defaults, items are type 0 and
    // headers type 1, out of getViewTypeCount() of 2.
    return isSectionHeader(position) ? (getHeaderViewTypeCount() + getSectionHeaderViewType(getSectionForPosition(position))) :
        getSectionItemViewType(getSectionForPosition(position), getItemIndexInSection(position));
}

@Override
public final int getViewTypeCount() {
    // ListView expects every type from getItemViewType to lie below this total, so subclasses that
    // add item or header types must raise the matching count.
    return getHeaderViewTypeCount() + getSectionViewTypeCount();
}

/**
 * Given an index between 0 and total number of rows in this Adapter, return
 * the index of the section to query.
 * @see #countSections()
 * @see #getSectionSize(int)
 * 
 * @param position Raw position in the adapter.
 * @return Index of section this position falls into.
 */
@Override
public final int getSectionForPosition(int position) {
    Integer cachedSection = sectionIndexCache.get(position);
    if (cachedSection != null)
        return cachedSection;
    int reference = 0;
    for (int i = 0; i < getSectionCount(); i++) {
        // Section i covers its header at reference and its items up to reference + size. With
        // sizes 2 and 3, positions 0-2 fall in section 0 and positions 3-6 in section 1.
        if (position >= reference && position < reference + getSectionSize(i) + 1) {
            sectionIndexCache.put(position, i);
            return i;
        }
        reference += getSectionSize(i) + 1;
    }
    // A position past the last row falls back to section 0 and is not cached.
    return 0;
}

public int getItemIndexInSection(int position) {
    Integer cachedPosition = itemPositionCache.get(position);
    if (cachedPosition != null)
        return cachedPosition;
    int reference = 0;
    for (int i = 0; i < getSectionCount(); i++) {
        if (position >= reference && position < reference + getSectionSize(i) + 1) {
            // The header row gives -1 and the first item 0; for example, position 4 with sizes 2
            // and 3 gives 4 - 3 - 1 = 0.
            int offset = position - reference - 1;
            itemPositionCache.put(position, offset);
            return offset;
        }
        reference += getSectionSize(i) + 1;
    }
    return 0;
}

// True when the position is the header row of a section
@Override
public final boolean isSectionHeader(int position) {
    int reference = 0;
    for (int i = 0; i < getSectionCount(); i++) {
        if (position == reference)
            return true;
        // Once reference passes position, the row lies among an earlier section's items, so the
        // scan stops. This result is not cached, so every call rescans.
        if (position < reference) {
            break;
        }
        reference += getSectionSize(i) + 1;
    }
    return false;
}

/**
 * Every item gets type 0 by default; subclasses that override this need getSectionViewTypeCount to
 * match.
 */
public int getSectionItemViewType(int row, int col) {
    return 0;
}

public int getHeaderViewTypeCount() {
    return 1;
}

@Override
public abstract View getSectionHeaderView(int row, View convertView, ViewGroup parent);

@Override
public int getSectionHeaderViewType(int row) {
    return 0;
}

public abstract View getSectionItemView(int row, int col, View view, ViewGroup viewGroup);

public int getSectionViewTypeCount() {
    return 1;
}

public abstract int countSections();

public abstract Object getSectionItem(int row, int col);

public abstract long getSectionItemId(int row, int col);

public abstract int countItemsInSection(int row);

/**
 * Asks the subclass for each section's size at most once per data change.
 */
private int getSectionSize(int section) {
    Integer cached = sectionSizeCache.get(section);
    if (cached != null)
        return cached;
    int size = countItemsInSection(section);
    sectionSizeCache.put(section, size);
    return size;
}

private int getSectionCount() {
    if (sectionCount >= 0)
        return sectionCount;
    sectionCount = countSections();
    return sectionCount;
}
}
