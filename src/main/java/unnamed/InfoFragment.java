/*
 * Shows one introduction card by inflating a layout and filling its title and description from
 * string resource ids. The ids are stored in the fragment's arguments, so newInstance must be used
 * to create it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A card of the introduction: a title and a text, given as string resources (0 for none).
 */
public class InfoFragment extends Fragment {

    /**
     * The ids go into the arguments bundle so that they are still there when the fragment is
     * created again.
     */
    public static InfoFragment newInstance(int titleRes, int descriptionRes) {
        Bundle args = new Bundle();
        args.putInt("title", titleRes);
        args.putInt("description", descriptionRes);
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        int title = getArguments().getInt("title");
        int description = getArguments().getInt("description");
        // A title of 0 leaves both texts as the layout has them, so a description is shown only
        // together with a title.
        if (title != 0) {
            ((TextView) view.findViewById(R.id.title)).setText(title);
            ((TextView) view.findViewById(R.id.description)).setText(description);
        }
        return view;
    }
}
