/*
 * Plays one round on the board held in GameStore. Tile taps build a path of tile indices, and
 * submitting turns the path into a word that scores at most once. A RoundCountDownTimer counts
 * down from the time left. Every accepted word and the running score are also written to the
 * "pendingRound" preferences that GameListActivity reads back. Local "PauseGame" and "ResumeGame"
 * broadcasts stop and restart the clock, and the timer, ad listener and other helpers reach the
 * state through the static accessors.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import se.meldavan.jadbuzz.View.BoardView;
import unnamed.GameObject;
import unnamed.GameStore;
import unnamed.RoundCountDownTimer;
import unnamed.RoundObject;
import unnamed.RoundOverviewAdListener;

/**
 * Plays a round: adjacent tiles make a word, each word counts once, until the clock runs out.
 */
public class PlayingBoardActivity extends Activity {
    /**
     * 120000 ms, which is two minutes per round.
     */
    private static final long ROUND_MILLIS = 120000;

    private GameObject game;
    private RoundObject round;
    private BoardView boardView;
    private TextView timerTextView;
    private TextView wordTextView;
    private TextView scoreTextView;
    /**
     * The selected tile indices in tap order on a grid four tiles wide, where index / 4 is the row
     * and index % 4 is the column.
     */
    private final ArrayList<Integer> path = new ArrayList<>();
    /**
     * Maps each accepted word to its comma-joined indices, the same format stored in the
     * preferences. Its keys stop a word from scoring twice.
     */
    private final HashMap<String, String> foundWords = new HashMap<>();
    private int score;
    /**
     * Starts at the full round length. setTimeLeft lets the timer store the remaining time, so a
     * restart resumes from there.
     */
    private long timeLeft = ROUND_MILLIS;
    private RoundCountDownTimer timer;
    private InterstitialAd interstitialAd;
    private SharedPreferences pendingRound;

    /**
     * A phone call stops the clock, and its end restarts it from the time left.
     */
    private final BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions cancel the running timer, and only "ResumeGame" starts a new one from
            // timeLeft. Because the old timer is always cancelled first, a repeated "ResumeGame"
            // replaces the timer instead of adding a second one.
            timer.cancel();
            if (intent.getAction().equals("ResumeGame")) {
                startTimer();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playingboard);
        game = GameStore.getInstance().getGame();
        round = GameStore.getInstance().getRound();
        boardView = findViewById(R.id.board);
        timerTextView = findViewById(R.id.timer);
        wordTextView = findViewById(R.id.word);
        scoreTextView = findViewById(R.id.score);
        boardView.setLetters(round.getBoard().getLetters());
        boardView.setOnTileClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View tile) {
                selectTile((Integer) tile.getTag());
            }
        });
        findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWord();
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new RoundOverviewAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        pendingRound = getSharedPreferences(GameListActivity.PENDING_ROUND, MODE_PRIVATE);
        // Clears any earlier round's entries before writing this round's id and a score of 0.
        // Otherwise leftover word entries would be resent with this round, since GameListActivity
        // takes every String entry as a word.
        pendingRound.edit().clear().putString("roundId", round.getObjectId()).putInt("score", 0).apply();

        IntentFilter calls = new IntentFilter("PauseGame");
        calls.addAction("ResumeGame");
        LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, calls);
        // Starts only after the receiver is registered, so a pause can always reach this timer.
        startTimer();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick reaches this screen after it has been destroyed.
        timer.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver);
        super.onDestroy();
    }

    private void startTimer() {
        // Ticks every 1000 ms, counting down from timeLeft.
        timer = new RoundCountDownTimer(this, timeLeft, 1000);
        timer.start();
    }

    /**
     * A tile next to the word's last tile and not yet in it extends the word; any other tile
     * starts a new word.
     */
    private void selectTile(int index) {
        // Clears the path when the tile is already in it or is more than one row or column away
        // from the last tile. For example, with last tile 5 (row 1, col 1), tile 10 (row 2, col 2)
        // extends the word, while tile 7 (row 1, col 3) is two columns away and clears the path.
        // Either way the tapped tile is then added, so it becomes the start of any new word.
        if (!path.isEmpty() && (path.contains(index) || Math.abs(index / 4 - path.get(path.size() - 1) / 4) > 1
                || Math.abs(index % 4 - path.get(path.size() - 1) % 4) > 1)) {
            path.clear();
        }
        path.add(index);
        boardView.setTiles(path);
        wordTextView.setText(round.getBoard().getWord(path));
    }

    private void submitWord() {
        String word = round.getBoard().getWord(path);
        // An empty path and a word already found are both dropped without scoring, but the
        // selection is still cleared below.
        if (!path.isEmpty() && !foundWords.containsKey(word)) {
            String indices = TextUtils.join(",", path);
            foundWords.put(word, indices);
            // The board computes the word's points from the path and the round's modifiers.
            score += round.getBoard().getScore(path, round.getModifiers());
            scoreTextView.setText(String.valueOf(score));
            // Stored per word, so the preferences always hold the words and score found so far.
            pendingRound.edit().putInt("score", score).putString(word, indices).apply();
        }
        // Clears the selection whether or not the word was accepted.
        path.clear();
        boardView.setTiles(path);
        wordTextView.setText("");
    }

    public static void setRound(PlayingBoardActivity a, RoundObject round) {
        a.round = round;
    }

    public static void setTimeLeft(PlayingBoardActivity a, long timeLeft) {
        a.timeLeft = timeLeft;
    }

    public static TextView getTimerTextView(PlayingBoardActivity a) {
        return a.timerTextView;
    }

    public static RoundObject getRound(PlayingBoardActivity a) {
        return a.round;
    }

    public static HashMap<String, String> getFoundWords(PlayingBoardActivity a) {
        return a.foundWords;
    }

    public static int getScore(PlayingBoardActivity a) {
        return a.score;
    }

    public static InterstitialAd getInterstitialAd(PlayingBoardActivity a) {
        return a.interstitialAd;
    }

    public static GameObject getGame(PlayingBoardActivity a) {
        return a.game;
    }
}
