/*
 * Fills a sectioned list of games and binds each row by the game's status. Status 0 rows get
 * accept and decline buttons, status 2 and 3 rows get a three-box round history, and status 5 rows
 * get a total score. groupKeys fixes the order of the sections and childrenByGroup holds each
 * section's games. Every position lookup goes from a group index to a key and then to that key's
 * list, so the two must agree. Click listeners made here keep positions and read the game back
 * through getSectionItem when clicked.
 */
package unnamed;

import com.squareup.picasso.Picasso;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import se.meldavan.jadbuzz.JadbuzzApplication;

public class GameBoardAdapter extends SectionedAdapter {

    /**
     * Index n holds the key of section n, and each key needs a list in childrenByGroup, because
     * every lookup goes through that map.
     */
    private ArrayList<Integer> groupKeys = new ArrayList();
    private Map<Integer, ArrayList<GameObject>> childrenByGroup = new HashMap<>();
    /**
     * Context used for image loading and strings, and by the row listeners for dialogs, toasts and
     * the loading overlay.
     */
    final Context context;

    public GameBoardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object getSectionItem(int groupPosition, int childPosition) {
        // A two-step lookup; e.g. with groupKeys [0, 2], group 1 reads the list stored under key
        // 2, then takes its childPosition entry.
        Integer key = groupKeys.get(groupPosition);
        return childrenByGroup.get(key).get(childPosition);
    }

    @Override
    public long getSectionItemId(int section, int position) {
        // Every item reports id 0.
        return 0l;
    }

    @Override
    public int countSections() {
        return groupKeys.size();
    }

    @Override
    public int countItemsInSection(int section) {
        Integer key = groupKeys.get(section);
        return childrenByGroup.get(key).size();
    }

    @Override
    public View getSectionItemView(int groupPosition, int childPosition, View view, ViewGroup parent) {

        // Layout chosen by status: 0 uses the invite layout, 2 or 3 the history layout, and 5 the
        // game layout.
        int resource = 0;

        GameObject object = (GameObject)getSectionItem(groupPosition, childPosition);
        int roundCount = object.getRoundCount();

        switch (object.getStatus()) {
            case 0:
                resource = R.layout.gameboard_invite;
                break;
            case 2:
            case 3:
                resource = R.layout.gameboard_history;
                break;
            case 5:
                resource = R.layout.gameboard_game;
                break;
        }

        // Only a null view is inflated. A recycled view is bound as it is, so it must already have
        // this status's layout, which the view types from getSectionItemViewType group the same
        // way.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(resource, parent, false);
        }

        // Set items background according to where are at on their section
        final boolean firstInSection = (childPosition == 0);
        // Background by place in the section. A section with one game gets the single shape;
        // otherwise the first row gets the top shape, the last the bottom, and the rest the
        // middle. E.g. with 3 games, child 0 is top, 1 middle and 2 bottom.
        final boolean lastInSection = (countItemsInSection(groupPosition) - 1 == childPosition);
        if (firstInSection && lastInSection) {
            view.setBackgroundResource(R.drawable.item_select_single2);
        } else if (firstInSection) {
            view.setBackgroundResource(R.drawable.item_select_top2);
        } else if (lastInSection) {
            view.setBackgroundResource(R.drawable.item_select_bottom2);
        } else {
            view.setBackgroundResource(R.drawable.item_select_middle2);
        }

        final TextView user_name = view.findViewById(R.id.user_name);
        final ImageView playerImage = view.findViewById(R.id.userlist_imageview);
        final PlayerUser item = object.getOpponent();

        user_name.setText(item.getUsername());
        // An opponent with a "profile" entry has that image loaded, with the anonymous avatar as
        // placeholder and on error; otherwise the avatar is shown directly.
        if (item.has("profile")) {
            Picasso.with(context)
                    .load(item.getProfile().getUrl())
                    .placeholder(R.drawable.avatar_anon)
                    .error(R.drawable.avatar_anon)
                    .into(playerImage);
        } else {
            playerImage.setImageResource(R.drawable.avatar_anon);
        }

        String roundTextIdString;
        int roundTextViewId;
        TextView roundTextView;

        // Bind the views specific to the game status
        switch (object.getStatus()) {
            case 0:
                final Button inviteAcceptButton = view.findViewById(R.id.inviteaccept);
                final ImageButton inviteRejectButton = view.findViewById(R.id.inviterejectbutton);

                // Accepting reuses RoundClickListener, which accepts the invite at this row's
                // positions.
                inviteAcceptButton.setOnClickListener(
                        new RoundClickListener(this, groupPosition, childPosition)
                );

                inviteRejectButton.setOnClickListener(
                        new DeclineClickListener(this, groupPosition, childPosition)
                );

                break;
            case 2:
            case 3:
                // Each box, round1 to round3, is first reset to unplayed and blank, so no value is
                // left over from a recycled view.
                for (int i = 1; i <= 3; i++) {
                    // Fetch each history round layout
                    roundTextIdString = "round".concat(Integer.toString(i));
                    // The view id is found by its name, e.g. "round2", in the application's
                    // package.
                    roundTextViewId = view.getResources().getIdentifier(roundTextIdString, "id", JadbuzzApplication.getContext().getPackageName());
                    roundTextView = view.findViewById(roundTextViewId);
                    roundTextView.setBackgroundResource(R.drawable.round_history_unplayed);
                    roundTextView.setText("");
                    // Rounds below roundCount count as played. E.g. with roundCount 3, boxes 1 and
                    // 2 show scores and box 3 is the pending round handled by the branches below.
                    if (roundCount > i) {
                        // Round has been played, calculate score
                        int currentUserScore = object.getRoundScore(PlayerUser.getCurrentUser(), i);
                        int opponentScore = object.getRoundScore(object.getOpponent(), i);
                        // The difference is seen from the current user's side; e.g. 12 against 9
                        // gives 3 and the won background, and 5 against 8 gives -3 and the lost
                        // one.
                        int roundScore = currentUserScore - opponentScore;

                        // Set round box proper score and color
                        roundTextView.setText(String.format("%d", roundScore));
                        if (roundScore > 0)
                            roundTextView.setBackgroundResource(R.drawable.round_history_won);
                        else if (roundScore < 0)
                            roundTextView.setBackgroundResource(R.drawable.round_history_lost);
                        else
                            roundTextView.setBackgroundResource(R.drawable.round_history_tied);
                    } else if (roundCount == i && object.getStatus() == 2) {
                        // Round pending, display it with info
                        roundTextView.setBackgroundResource(R.drawable.round_history_tied);
                        roundTextView.setText(context.getString(R.string.button_continue));
                    } else if (roundCount == i && object.getStatus() == 3) {
                        // Round pending, display it with info
                        roundTextView.setText("?");
                    }
                }
                break;
            case 5:
                // The total is the sum of the per-round differences over rounds 1 to 3; e.g.
                // differences 4, -1 and 0 give 3, shown with the won background.
                int score = 0;

                TextView scoreTextView;

                // Calculate total score for current game session
                scoreTextView = view.findViewById(R.id.active_score);

                // Sum round result to get total score
                for (int j = 1; j <= 3; j++) {
                    int currentRoundScore = object.getRoundScore(PlayerUser.getCurrentUser(), j) - object.getRoundScore(object.getOpponent(), j);
                    score += currentRoundScore;
                }

                // A zero total shows the tie text instead of a number, on the tied background.
                if (score == 0) {
                    scoreTextView.setText(context.getString(R.string.gameboard_title_score_tie));
                    scoreTextView.setBackgroundResource(R.drawable.round_history_tied);
                } else {
                    scoreTextView.setText(String.format("%d", score));
                    if (score > 0)
                        scoreTextView.setBackgroundResource(R.drawable.round_history_won);
                    else if (score < 0)
                        scoreTextView.setBackgroundResource(R.drawable.round_history_lost);
                    else
                        scoreTextView.setBackgroundResource(R.drawable.round_history_tied);
                }
                break;
        }

        return view;
    }

    @Override
    public View getSectionHeaderView(int groupPosition, View v, ViewGroup parent) {
        LinearLayout view;
        if(v==null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the header's root layout parameters are not taken from
            // the list.
            view = (LinearLayout) inflater.inflate(R.layout.gameboard_header, null);
        } else {
            view = (LinearLayout) v;
        }
        // The title comes from the section key; keys 3, 2, 0 and 5 each have their own string.
        Integer key = groupKeys.get(groupPosition);
        int resource = 0;
        switch (key) {
            case 3:
                resource = R.string.gameboard_title_invite;
                break;
            case 2:
                resource = R.string.gameboard_title_history;
                break;
            case 0:
                resource = R.string.gameboard_title_active;
                break;
            case 5:
                resource = R.string.gameboard_title_endgame;
                break;
        }
        TextView title = view.findViewById(R.id.title);
        title.setText(parent.getContext().getString(resource));

        return view;
    }

    @Override
    public int getHeaderViewTypeCount() {
        // Reports four header view types.
        return 4;
    }

    @Override
    public int getSectionItemViewType(int groupPosition, int childPosition) {
        // Status 0 maps to type 0, 2 and 3 to 1, 5 to 2, and any other status to 4; a null game
        // counts as type 0.
        int viewType;

        final GameObject object = (GameObject) getSectionItem(groupPosition, childPosition);
        if (object != null) {
            switch (object.getStatus()) {
                case 0:
                    viewType = 0;
                    break;
                case 2:
                case 3:
                    viewType = 1;
                    break;
                case 5:
                    viewType = 2;
                    break;
                default:
                    viewType = 4;
                    break;
            }
        } else {
            viewType = 0;
        }

        return viewType;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers and status 0 rows are disabled for list clicks, so invite rows act only through
        // their own buttons.
        return !isSectionHeader(position) && ((GameObject) getItem(position)).getStatus() != 0;
    }

    /**
     * Keeps the given map reference as it is; it must hold a list for every key passed to
     * setGroupKeys.
     */
    public void setChildrenByGroup(Map<Integer, ArrayList<GameObject>> newSet) {
        childrenByGroup = newSet;
    }

    public void setGroupKeys(ArrayList<Integer> newSet) {
        groupKeys = newSet;
    }
}
