/*
 * Binds each player in an array-backed list to a row with an avatar, a username and a challenge
 * button. The button's listener sends an invite to the player at that row's position.
 */
package unnamed;

import com.squareup.picasso.Picasso;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import se.meldavan.jadbuzz.View.CircularImageView;

public class UserListAdapter extends ArrayAdapter<PlayerUser> {
    final Context context;

    public UserListAdapter(Context context, int resourceId) {
        super(context, resourceId);
        this.context = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            // A new row is inflated only when no recycled row is given.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userlist_item, parent, false);
        }

        // Turns on Picasso's image-source indicators again each time a row is bound.
        Picasso.with(context).setIndicatorsEnabled(true);

        final PlayerUser item = getItem(position);
        final CircularImageView user_profile = view.findViewById(R.id.userlist_imageview);
        // A player with a "profile" entry has that image loaded, with the anonymous avatar as
        // placeholder and on error; otherwise the avatar is set directly.
        if (item.has("profile")) {
            Picasso.with(context)
                    .load(item.getProfile().getUrl())
                    .placeholder(R.drawable.avatar_anon)
                    .error(R.drawable.avatar_anon)
                    .into(user_profile);
        } else {
            user_profile.setImageResource(R.drawable.avatar_anon);
        }

        final TextView user_name = view.findViewById(R.id.user_name);
        user_name.setText(item.getUsername());

        // A new listener is set on every bind, so a recycled row's button always targets the
        // position it now shows.
        view.findViewById(R.id.userlist_challengebutton).setOnClickListener(new UserClickListener(this, position));

        return view;
    }
}
