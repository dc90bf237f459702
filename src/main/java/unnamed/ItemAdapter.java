package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemAdapter {

    public View getSectionHeaderView(int section, View convertView, ViewGroup parent);


    public int getSectionForPosition(int position);


    public boolean isSectionHeader(int position);

    /**
     * The view type of the section's header row, counted from getHeaderViewTypeCount().
     */
    public int getSectionHeaderViewType(int section);

    public int getCount();
}
