/*
 * Shows a played round from GameStore: its board letters, WordListAdapter's list of words for the
 * stored game and round, and the two totals the adapter computes. OverviewItemClickListener
 * handles taps on the list and reaches the list and board through the static getters.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import se.meldavan.jadbuzz.View.BoardView;
import unnamed.GameStore;
import unnamed.OverviewItemClickListener;
import unnamed.RoundObject;
import unnamed.WordListAdapter;

/**
 * A played round: its board, both players' words and totals.
 */
public class RoundOverviewActivity extends Activity {
    private ListView wordListView;
    private BoardView boardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roundoverview);
        // The round and the game are both read from GameStore once, when the screen is created.
        RoundObject round = GameStore.getInstance().getRound();
        boardView = findViewById(R.id.board);
        boardView.setLetters(round.getBoard().getLetters());
        WordListAdapter adapter = new WordListAdapter(this, GameStore.getInstance().getGame(), round);
        wordListView = findViewById(R.id.wordList);
        wordListView.setAdapter(adapter);
        wordListView.setOnItemClickListener(new OverviewItemClickListener(this));
        ((TextView) findViewById(R.id.ownTotal)).setText(String.valueOf(adapter.getOwnTotal()));
        ((TextView) findViewById(R.id.opponentTotal)).setText(String.valueOf(adapter.getOpponentTotal()));
    }

    public static ListView getWordListView(RoundOverviewActivity a) {
        return a.wordListView;
    }

    public static BoardView getBoardView(RoundOverviewActivity a) {
        return a.boardView;
    }
}
