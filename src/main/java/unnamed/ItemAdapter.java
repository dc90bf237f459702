package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemAdapter {

    public View getView2(int position, View convertView, ViewGroup parent);


    public int getItemViewType2(int position);


    public boolean isEnabled2(int position);

    /**
     * Returns int, not long, so ids outside int range cannot be given.
     */
    public int getItemId2(int position);

    public int getCount();
}
