package unnamed;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

import se.meldavan.jadbuzz.JadbuzzApplication;

/**
 * The letters of a language and, in the same order, the score of each.
 */
@ParseClassName("Alphabet")
public class AlphabetObject extends ParseObject {

    /**
     * The alphabet named by the app's setting alphabet_id.
     */
    public static AlphabetObject getAlphabetById() {
        return ParseObject.createWithoutData(AlphabetObject.class,
                JadbuzzApplication.getContext().getString(R.string.alphabet_id));
    }

    public int getValue(String letter) {
        List<String> letters = getList("letters");
        List<Number> values = getList("values");
        return values.get(letters.indexOf(letter)).intValue();
    }
}
