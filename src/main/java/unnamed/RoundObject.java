/*
 * Reads one round of a game from its Parse object: the board, the tile modifiers and each player's
 * found words. Numbers from the server are turned into Integers, and each word is given as a list
 * of tile indices.
 */
package unnamed;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Round "index" of a game: its board, the tile modifiers, and the words (tile index lists) each
 * player found, in "p1data" and "p2data".
 */
@ParseClassName("Round")
public class RoundObject extends ParseObject {

    public BoardObject getBoard() {
        return (BoardObject) getParseObject("board");
    }

    /**
     * The stored numbers may come back as any Number type, so each one is converted with intValue
     * rather than cast to Integer.
     */
    public List<Integer> getModifiers() {
        List<Integer> modifiers = new ArrayList<>();
        for (Object modifier : getList("modifiers")) {
            modifiers.add(((Number) modifier).intValue());
        }
        return modifiers;
    }

    public ArrayList<ArrayList<Integer>> getPlayer1Data() {
        return getWords("p1data");
    }

    public ArrayList<ArrayList<Integer>> getPlayer2Data() {
        return getWords("p2data");
    }

    /**
     * When the key is missing, as for a player who has not played the round, this returns an empty
     * list instead of failing. Otherwise each stored word becomes its own list of tile indices.
     */
    private ArrayList<ArrayList<Integer>> getWords(String key) {
        ArrayList<ArrayList<Integer>> words = new ArrayList<>();
        if (has(key)) {
            for (Object word : getList(key)) {
                ArrayList<Integer> indices = new ArrayList<>();
                for (Object index : (List<?>) word) {
                    indices.add(((Number) index).intValue());
                }
                words.add(indices);
            }
        }
        return words;
    }
}
