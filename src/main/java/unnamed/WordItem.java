/*
 * One entry in a round's word list: the board indices that form a word, the word's text and its
 * score. Its natural order puts higher scores first.
 */
package unnamed;

import java.util.ArrayList;

public class WordItem implements Comparable {
    private ArrayList<Integer> indices;
    private String word;
    private Integer score;
    final WordListAdapter owner;

    public WordItem(WordListAdapter owner, ArrayList indices, String word, Integer score) {
        this.owner = owner;
        this.indices = indices;
        this.word = word;
        this.score = score;
    }

    public ArrayList<Integer> getIndices() {
        return this.indices;
    }

    public String getWord() {
        return this.word;
    }

    public Integer getScore() { return this.score; }

    @Override
    public int compareTo(Object comparedWordItem) {
        // Subtracts this score from the other item's; e.g. with this at 7 and the other at 4, 4 -
        // 7 = -3, so the 7 comes first.
        return ((WordItem) comparedWordItem).getScore() - this.score;
    }
}
