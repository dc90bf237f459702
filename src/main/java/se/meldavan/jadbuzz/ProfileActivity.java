/*
 * Shows the opponent of the game held in GameStore: the username and, when the player has a
 * "profile" field, a picture loaded with Picasso. It also offers an invite to a new game through
 * GameManager, shown behind the loading dialog, with success and failure handled on the UI thread
 * by InviteSuccessCallback and InviteErrorCallback.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import bolts.Task;
import se.meldavan.jadbuzz.View.CircularImageView;
import unnamed.AlphabetObject;
import unnamed.GameManager;
import unnamed.GameStore;
import unnamed.InviteErrorCallback;
import unnamed.InviteSuccessCallback;
import unnamed.PlayerUser;

/**
 * The opponent of the chosen game, with an invite to a new game.
 */
public class ProfileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        final PlayerUser player = GameStore.getInstance().getGame().getOpponent();
        ((TextView) findViewById(R.id.user_name)).setText(player.getUsername());
        CircularImageView picture = findViewById(R.id.userlist_imageview);
        // Without a "profile" field, the image view keeps what the layout gives it. With one,
        // avatar_anon shows while the picture loads.
        if (player.has("profile")) {
            Picasso.with(this).load(player.getProfile().getUrl()).placeholder(R.drawable.avatar_anon).into(picture);
        }
        findViewById(R.id.inviteButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JadbuzzApplication.getInstance().showLoading(ProfileActivity.this);
                // Because continueWith follows onSuccess, the error callback also sees a failure
                // from inviteOpponent itself.
                GameManager.getInstance().inviteOpponent(player, AlphabetObject.getAlphabetById())
                        .onSuccess(new InviteSuccessCallback(ProfileActivity.this), Task.UI_THREAD_EXECUTOR)
                        .continueWith(new InviteErrorCallback(ProfileActivity.this), Task.UI_THREAD_EXECUTOR);
            }
        });
    }
}
