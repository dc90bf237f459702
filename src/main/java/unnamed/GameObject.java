package unnamed;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

/**
 * A game between player1 and player2. "status" is 0 for an invite, 1 active, 5 ended, 6 resigned;
 * "roundCount" is the current round and "r{i}p{1|2}" each player's score of round i.
 */
@ParseClassName("Game")
public class GameObject extends ParseObject {

    public int getStatus() {
        return getInt("status");
    }

    public void setStatus(int status) {
        put("status", status);
    }

    public PlayerUser getPlayer1() {
        return (PlayerUser) getParseUser("player1");
    }

    public int getRoundCount() {
        return getInt("roundCount");
    }

    /**
     * The player who is not the current user.
     */
    public PlayerUser getOpponent() {
        PlayerUser player1 = getPlayer1();
        return player1.hasSameId(ParseUser.getCurrentUser()) ? (PlayerUser) getParseUser("player2") : player1;
    }

    /**
     * Whether both players have a score for round i.
     */
    public boolean isRoundPlayed(int i) {
        return has("r" + i + "p1") && has("r" + i + "p2");
    }

    /**
     * The score of the given player in round i, 0 while not played.
     */
    public int getRoundScore(ParseUser user, int i) {
        return getInt("r" + i + "p" + (getPlayer1().hasSameId(user) ? 1 : 2));
    }
}
