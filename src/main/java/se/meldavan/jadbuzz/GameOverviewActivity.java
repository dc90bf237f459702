/*
 * Shows the game held in GameStore: the opponent's name, one line for each of three rounds, and
 * play, resign and rematch buttons whose visibility follows the game's status. Tapping a played
 * round or play shows the loading dialog and fetches a round through GameManager. A continuation
 * then takes the round on, with OverviewErrorHandler chained after it for failures, and rematch
 * invites the same opponent the same way. OverviewGameReceiver listens for "GameListLoaded" while
 * the activity exists. The static getGame and setGame let helpers swap the game, and refreshUi
 * redraws from whichever game is held.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.parse.ParseUser;

import bolts.Task;
import unnamed.AlphabetObject;
import unnamed.GameManager;
import unnamed.GameObject;
import unnamed.GameStore;
import unnamed.InviteErrorContinuation;
import unnamed.InviteResultContinuation;
import unnamed.OpenBoardContinuation;
import unnamed.OpenRoundContinuation;
import unnamed.OverviewErrorHandler;
import unnamed.OverviewGameReceiver;
import unnamed.ResignConfirmListener;

/**
 * The chosen game: its opponent and rounds, with play, resign and rematch.
 */
public class GameOverviewActivity extends Activity {
    /**
     * Views for rounds 1 to 3 in order: index i shows round i + 1, and the length of this array
     * sets how many rounds are drawn and clickable.
     */
    private static final int[] ROUND_VIEWS = {R.id.round1, R.id.round2, R.id.round3};

    private GameObject game;
    private OverviewGameReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gameoverview);
        // Read from GameStore once at creation; later replacements arrive through setGame.
        game = GameStore.getInstance().getGame();
        receiver = new OverviewGameReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("GameListLoaded"));

        findViewById(R.id.user_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameOverviewActivity.this, ProfileActivity.class));
            }
        });
        for (int i = 0; i < ROUND_VIEWS.length; i++) {
            // Copied into a final local so that each listener captures its own round number rather
            // than the loop counter.
            final int round = i + 1;
            findViewById(ROUND_VIEWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on rounds that have not been played do nothing.
                    if (game.isRoundPlayed(round)) {
                        JadbuzzApplication.getInstance().showLoading(GameOverviewActivity.this);
                        GameManager.getInstance().fetchRound(game, round)
                                .onSuccess(new OpenRoundContinuation(GameOverviewActivity.this), Task.UI_THREAD_EXECUTOR)
                                .continueWith(new OverviewErrorHandler(GameOverviewActivity.this), Task.UI_THREAD_EXECUTOR);
                    }
                }
            });
        }
        findViewById(R.id.playButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JadbuzzApplication.getInstance().showLoading(GameOverviewActivity.this);
                // Play fetches the round numbered by game.getRoundCount() and hands it to
                // OpenBoardContinuation on the UI thread.
                GameManager.getInstance().fetchRound(game, game.getRoundCount())
                        .onSuccess(new OpenBoardContinuation(GameOverviewActivity.this), Task.UI_THREAD_EXECUTOR)
                        .continueWith(new OverviewErrorHandler(GameOverviewActivity.this), Task.UI_THREAD_EXECUTOR);
            }
        });
        findViewById(R.id.resignButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resigning happens only through the dialog's positive button. Cancel has a null
                // listener, so it just closes the dialog.
                new AlertDialog.Builder(GameOverviewActivity.this)
                        .setTitle(R.string.resign_title)
                        .setPositiveButton(R.string.button_resign, new ResignConfirmListener(GameOverviewActivity.this))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
        findViewById(R.id.rematchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JadbuzzApplication.getInstance().showLoading(GameOverviewActivity.this);
                // A rematch invites the current opponent with the alphabet from
                // AlphabetObject.getAlphabetById(), and invite failures go to
                // InviteErrorContinuation.
                GameManager.getInstance().inviteOpponent(game.getOpponent(), AlphabetObject.getAlphabetById())
                        .onSuccess(new InviteResultContinuation(GameOverviewActivity.this), Task.UI_THREAD_EXECUTOR)
                        .continueWith(new InviteErrorContinuation(GameOverviewActivity.this), Task.UI_THREAD_EXECUTOR);
            }
        });
        // Fills the views once at creation, so the game must already be set at this point.
        refreshUi(this);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Hands the reloaded game on to the screens opened from here.
     */
    public void reloadGame() {
        // Writes this screen's game back into GameStore, where ProfileActivity and other screens
        // opened from here read it.
        GameStore.getInstance().setGame(game);
    }

    /**
     * Redraws the opponent's name, the round lines and the buttons from a.game. For example, a
     * played round 2 shows round_score with 2, the current user's score and the opponent's score,
     * while an unplayed round shows round_unplayed.
     */
    public static void refreshUi(GameOverviewActivity a) {
        GameObject game = a.game;
        ((TextView) a.findViewById(R.id.user_name)).setText(game.getOpponent().getUsername());
        for (int i = 0; i < ROUND_VIEWS.length; i++) {
            int round = i + 1;
            TextView roundView = a.findViewById(ROUND_VIEWS[i]);
            if (game.isRoundPlayed(round)) {
                roundView.setText(a.getString(R.string.round_score, round, game.getRoundScore(ParseUser.getCurrentUser(), round),
                        game.getRoundScore(game.getOpponent(), round)));
            } else {
                roundView.setText(a.getString(R.string.round_unplayed, round));
            }
        }
        // Status 2 shows play and resign, status 3 shows resign only, status 5 shows rematch only,
        // and any other value hides all three buttons.
        int status = game.getStatus();
        a.findViewById(R.id.playButton).setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        a.findViewById(R.id.resignButton).setVisibility(status == 2 || status == 3 ? View.VISIBLE : View.GONE);
        a.findViewById(R.id.rematchButton).setVisibility(status == 5 ? View.VISIBLE : View.GONE);
    }

    public static GameObject getGame(GameOverviewActivity a) {
        return a.game;
    }

    public static void setGame(GameOverviewActivity a, GameObject game) {
        a.game = game;
    }
}
