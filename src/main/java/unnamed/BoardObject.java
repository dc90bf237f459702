package unnamed;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A 4 x 4 board: "letters" holds its 16 letters row by row, "alphabet" the letters' scores.
 */
@ParseClassName("Board")
public class BoardObject extends ParseObject {

    public List<String> getLetters() {
        return getList("letters");
    }

    public AlphabetObject getAlphabet() {
        return (AlphabetObject) getParseObject("alphabet");
    }

    public String getWord(ArrayList<Integer> indices) {
        StringBuilder word = new StringBuilder();
        for (Integer index : indices) {
            word.append(getLetters().get(index));
        }
        return word.toString();
    }

    /**
     * Each letter's value times the modifier of its tile, summed over the word.
     */
    public int getScore(ArrayList<Integer> indices, List<Integer> modifiers) {
        int score = 0;
        for (Integer index : indices) {
            score += getAlphabet().getValue(getLetters().get(index)) * modifiers.get(index);
        }
        return score;
    }
}
