package unnamed;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseUser;

/**
 * A player. Besides the user fields it holds "profile", the picture, and "facebookId".
 */
@ParseClassName("_User")
public class PlayerUser extends ParseUser {

    public ParseFile getProfile() {
        return getParseFile("profile");
    }
}
