/*
 * Builds the word list for one round. The current user's side is found by matching the game's
 * player1. Each index list becomes a WordItem with its word and score, taken from the board and
 * the round's modifiers. Both players' totals are added up, and the items are sorted by descending
 * score. A word found by both players appears once, and getView shows it on each side that found
 * it, with "-" on the other.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;

import se.meldavan.jadbuzz.View.StrokedTextView;

public class WordListAdapter extends ArrayAdapter<WordItem> {

    private ArrayList<ArrayList<Integer>> ownWords;
    private ArrayList<ArrayList<Integer>> opponentWords;

    private RoundObject round;

    private int ownTotal = 0, opponentTotal = 0;

    /**
     * All items and totals are computed here once, from the round as given.
     */
    public WordListAdapter(Context context, GameObject game, RoundObject round) {
        super(context, 0, new ArrayList<WordItem>());
        this.round = round;

        // Retrieve appropriate words for each player depending on isPlayer1
        ownWords = game.getPlayer1().hasSameId(PlayerUser.getCurrentUser()) ? round.getPlayer1Data() : round.getPlayer2Data();
        // If the current user is player1, player1's data is their own and player2's is the
        // opponent's; otherwise the two are swapped.
        opponentWords = game.getPlayer1().hasSameId(PlayerUser.getCurrentUser()) ? round.getPlayer2Data() : round.getPlayer1Data();

        ArrayList<WordItem> dataSet = new ArrayList();

        // Generate list of WordItem's
        for (ArrayList<Integer> indices : ownWords) {
            String wordString = round.getBoard().getWord(indices);
            int score = round.getBoard().getScore(indices, this.round.getModifiers());
            ownTotal += score;
            dataSet.add(new WordItem(this, indices, wordString, score));
        }

        for (ArrayList<Integer> indices : opponentWords) {
            String wordString = round.getBoard().getWord(indices);
            int score = round.getBoard().getScore(indices, this.round.getModifiers());
            // The opponent's total counts every word they found, shared ones too; only the list
            // entry below is skipped for duplicates.
            opponentTotal += score;
            // Avoid adding duplicates
            if (!ownWords.contains(indices))
                dataSet.add(new WordItem(this, indices, wordString, score));
        }

        // Sorted by WordItem.compareTo, highest score first.
        Collections.sort(dataSet);

        // The list was created empty in super, so this clear only makes sure addAll gives exactly
        // the built set.
        clear();
        addAll(dataSet);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        WordItem item = getItem(position);
        if (view == null) {
            Log.d("Jadbuzz", "WE ARE NULL");
            view = LayoutInflater.from(getContext()).inflate(R.layout.wordlist_item, parent, false);
        }

        StrokedTextView ownWordText = view.findViewById(R.id.wordListOwnerWord);
        StrokedTextView opponentWordText = view.findViewById(R.id.wordListOpponentWord);
        StrokedTextView scoreText = view.findViewById(R.id.wordListScore);

        // An ArrayList equals another when it has the same elements in the same order, so a shared
        // word shows on both sides. E.g. a word found only by the opponent shows "-" on the user's
        // side.
        ownWordText.setText(ownWords.contains(item.getIndices()) ? item.getWord() : "-");
        scoreText.setText(String.format("%d", item.getScore()));
        opponentWordText.setText(opponentWords.contains(item.getIndices()) ? item.getWord() : "-");

        return view;
    }

    /**
     * Sum of scores of every word the current user found in this round, set once in the
     * constructor.
     */
    public int getOwnTotal() {
        return ownTotal;
    }

    public int getOpponentTotal() {
        return opponentTotal;
    }

}
