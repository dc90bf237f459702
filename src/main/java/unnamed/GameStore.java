package unnamed;

/**
 * Hands the chosen game and round from one screen to the next.
 */
public class GameStore {
    private static final GameStore instance = new GameStore();

    private GameObject game;
    private RoundObject round;

    public static GameStore getInstance() {
        return instance;
    }

    public GameObject getGame() {
        return game;
    }

    public void setGame(GameObject game) {
        this.game = game;
    }

    public RoundObject getRound() {
        return round;
    }

    public void setRound(RoundObject round) {
        this.round = round;
    }
}
