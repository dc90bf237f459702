package se.meldavan.jadbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import se.meldavan.jadbuzz.Receiver.JadbuzzCallReceiver;
import se.meldavan.jadbuzz.View.BoardView;
import unnamed.GameObject;
import unnamed.GameStore;
import unnamed.PlayerUser;
import unnamed.RoundObject;
import unnamed.WordItem;
import unnamed.WordListAdapter;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    /**
     * Controllers of every activity started with open(); leaveBoard builds its own controller and
     * destroys it itself, so it is never added here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private PlayerUser me;
    private PlayerUser opponent;
    private String gameId;

    /** A game in round 1 of me (player 1, current user) and a new opponent. */
    @Before
    public void newGame() throws Exception {
        // Logging out first keeps an earlier test's user from staying current; newUser signs up,
        // which makes the new user current, so creating the opponent before me leaves me logged in
        // for the invite.
        ParseUser.logOut();
        opponent = TestScreens.newUser("p2");
        me = TestScreens.newUser("p1");
        // Runs as me, so the query on the next line finds the new game by player1 equal to me.
        ParseCloud.callFunction("inviteOpponent", Map.of("alphabetId", "SwedishAbc", "opponentId", opponent.getObjectId()));
        gameId = ParseQuery.getQuery(GameObject.class).whereEqualTo("player1", me).getFirst().getObjectId();
        // The opponent must be logged in to accept; logging me back in leaves every test acting as
        // player 1.
        TestScreens.logIn(opponent);
        TestScreens.callWithGame("inviteAccept", gameId);
        TestScreens.logIn(me);
    }

    @After
    public void closeScreens() {
        opened.stream().filter(c -> !c.get().isDestroyed()).forEach(c -> c.pause().stop().destroy());
        ParseUser.logOut();
    }

    /** The game put into GameStore as the list hands it on: status 1 becomes 2 (my turn) or 3. */
    private GameObject listedGame() throws ParseException {
        // Including both players fetches their user objects, so the overview can show the
        // opponent's username without another fetch.
        GameObject game = ParseQuery.getQuery(GameObject.class).include("player1").include("player2").get(gameId);
        if (game.getStatus() == 1) {
            // A key r<roundCount>p1 means my score for the current round is saved; for example, a
            // fresh game has roundCount 1 and no r1p1, so it becomes status 2.
            game.setStatus(game.has("r" + game.getRoundCount() + "p1") ? 3 : 2);
        }
        // The activities read the game from GameStore, so every screen test calls this before
        // opening one.
        GameStore.getInstance().setGame(game);
        return game;
    }

    private RoundObject round(int index) throws ParseException {
        // createWithoutData builds a pointer holding only the id; including board and
        // board.alphabet lets getBoard().getWord and getScore work without further fetches, and
        // getFirst throws ParseException when no round matches.
        return ParseQuery.getQuery(RoundObject.class)
                .whereEqualTo("game", ParseObject.createWithoutData(GameObject.class, gameId))
                .whereEqualTo("index", index).include("board").include("board.alphabet").getFirst();
    }

    /** Saves both players' words of round 1, then logs me in again. */
    private void playRound1(List<String> mine, List<String> theirs) throws ParseException {
        String roundId = round(1).getObjectId();
        // Found words are strings of comma-separated tile indices, so "0,1" is the word of tiles 0
        // and 1.
        ParseCloud.callFunction("saveRound", Map.of("roundId", roundId, "foundWords", mine, "wrongTries", 0));
        TestScreens.logIn(opponent);
        ParseCloud.callFunction("saveRound", Map.of("roundId", roundId, "foundWords", theirs, "wrongTries", 0));
        TestScreens.logIn(me);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the test reads them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static Intent nextStarted(Activity from, Class<?> expected) throws Exception {
        // The start may follow a background Parse call, so the test polls; peek leaves the intent
        // queued, and the get on the next line consumes it, so a later check sees only newer
        // starts.
        TestScreens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static ArrayList<Integer> tiles(Integer... indices) {
        // A fresh ArrayList compares equal to any list with the same elements, which lets the
        // round overview test use these lists as HashMap keys.
        return new ArrayList<>(Arrays.asList(indices));
    }

    private static int score(RoundObject round, Integer... indices) {
        return round.getBoard().getScore(tiles(indices), round.getModifiers());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void tap(PlayingBoardActivity board, int... tiles) {
        for (int tile : tiles) {
            ((BoardView) board.findViewById(R.id.board)).getChildAt(tile).performClick();
        }
    }

    private static void submit(PlayingBoardActivity board) {
        board.findViewById(R.id.submitButton).performClick();
    }

    private static void loadingHidden() {
        // This checks only the most recently created dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void phone(String state) {
        // The broadcast goes straight to a new receiver rather than through the system, and idling
        // the looper runs whatever the receiver posted.
        new JadbuzzCallReceiver().onReceive(JadbuzzApplication.getContext(),
                new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        ShadowLooper.idleMainLooper();
    }

    private static void clock(long millis) {
        // Advances the looper's clock by millis and runs every task that falls due within that
        // time, which is how the timer ticks here.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The clock's m:ss text in seconds. */
    private static int seconds(PlayingBoardActivity board) {
        String clock = text(board, R.id.timer);
        assertTrue(clock, clock.matches("\\d:\\d\\d"));
        // For example, "1:59" gives 1 * 60 + 59 = 119; the pattern allows only one minute digit,
        // so a time of 10:00 or more fails the assertion above.
        return Integer.parseInt(clock.substring(0, 1)) * 60 + Integer.parseInt(clock.substring(2));
    }

    @Test
    public void overviewPlaysReportsErrorsResignsAndFollowsTheReload() throws Exception {
        playRound1(Arrays.asList("0,1"), new ArrayList<>());
        GameObject game = listedGame();
        GameOverviewActivity overview = open(GameOverviewActivity.class, null);
        assertEquals(opponent.getUsername(), text(overview, R.id.user_name));
        assertEquals(overview.getString(R.string.round_score, 1, game.getInt("r1p1"), 0), text(overview, R.id.round1));
        assertEquals(overview.getString(R.string.round_unplayed, 2), text(overview, R.id.round2));

        // Play fetches the current round (2) and opens the board with it.
        overview.findViewById(R.id.playButton).performClick();
        nextStarted(overview, PlayingBoardActivity.class);
        // Play saves nothing and starts no round; it looks up the round with index roundCount,
        // here 2.
        assertEquals(round(2).getObjectId(), GameStore.getInstance().getRound().getObjectId());
        loadingHidden();

        // A round the server does not have: the overlay goes and the error reaches the global toast.
        game.put("roundCount", 3);
        overview.findViewById(R.id.playButton).performClick();
        TestScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("no results found for query", ShadowToast.getTextOfLatestToast());
        loadingHidden();
        // The board intent was consumed at the earlier nextStarted, so null here means the failed
        // Play started nothing.
        assertNull(shadowOf(overview).getNextStartedActivity());

        // Resign asks first; confirming shows the toast, the overlay goes, and the reloaded (ended) game
        // offers a rematch.
        ShadowToast.reset();
        overview.findViewById(R.id.resignButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestScreens.waitFor(() -> overview.findViewById(R.id.rematchButton).getVisibility() == View.VISIBLE);
        assertEquals(overview.getString(R.string.success_resigned), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, overview.findViewById(R.id.playButton).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.resignButton).getVisibility());
        // The game reloaded after resigning has status 5, and with it the overview hides Play and
        // Resign and shows Rematch.
        assertEquals(5, GameStore.getInstance().getGame().getStatus());
        loadingHidden();
    }

    @Test
    public void playedRoundIsSavedAtZeroAndShownAfterTheAd() throws Exception {
        listedGame();
        GameOverviewActivity overview = open(GameOverviewActivity.class, null);
        overview.findViewById(R.id.playButton).performClick();
        PlayingBoardActivity board = open(PlayingBoardActivity.class, nextStarted(overview, PlayingBoardActivity.class));
        RoundObject round = PlayingBoardActivity.getRound(board);
        // The first tick comes a few milliseconds after the start.
        int start = seconds(board);
        assertTrue(start == 120 || start == 119);

        // Tiles 0, 1 and 5 are neighbours on the board's 4 by 4 grid (16 tiles, as the round
        // overview test counts).
        tap(board, 0, 1, 5);
        assertEquals(round.getBoard().getWord(tiles(0, 1, 5)), text(board, R.id.word));
        submit(board);
        assertEquals(String.valueOf(score(round, 0, 1, 5)), text(board, R.id.score));
        // The same word again counts nothing; a tile not next to the last one starts a new word.
        tap(board, 0, 1, 5);
        submit(board);
        // Tile 15 is not next to tile 0, so the word restarts at 15 and the screen shows only 15
        // and 14.
        tap(board, 0, 15, 14);
        assertEquals(round.getBoard().getWord(tiles(15, 14)), text(board, R.id.word));
        submit(board);
        int score = score(round, 0, 1, 5) + score(round, 15, 14);
        assertEquals(String.valueOf(score), text(board, R.id.score));

        // 30 seconds later the clock reads start - 30; 90 more seconds reach at least the two
        // minutes, so it must read 0:00.
        clock(30000);
        assertEquals(start - 30, seconds(board));
        clock(90000);
        assertEquals("0:00", text(board, R.id.timer));
        RoundOverviewActivity shown = open(RoundOverviewActivity.class, nextStarted(board, RoundOverviewActivity.class));
        assertTrue(board.isFinishing());
        assertFalse(PlayingBoardActivity.getInterstitialAd(board).isLoaded());
        loadingHidden();
        // The score is read back from the server, so this proves the round was saved when time ran
        // out, not only shown.
        assertEquals(score, ParseQuery.getQuery(GameObject.class).get(gameId).getInt("r1p1"));
        assertEquals(String.valueOf(score), text(shown, R.id.ownTotal));
        assertEquals("0", text(shown, R.id.opponentTotal));
        // My two words give two rows, and the opponent, who has not played, adds none.
        assertEquals(2, RoundOverviewActivity.getWordListView(shown).getCount());
    }

    @Test
    public void callPausesTheClockAndItsEndResumesFromTheTimeLeft() throws Exception {
        // Puts the receiver in the idle state before the board opens, so the first call below is a
        // change from idle.
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        GameStore.getInstance().setRound(round(1));
        listedGame();
        // A null intent works because the board takes its round from GameStore, which is set two
        // lines above.
        PlayingBoardActivity board = open(PlayingBoardActivity.class, null);
        clock(10000);
        int left = seconds(board);
        // Ten seconds after a start of 120 or 119 seconds.
        assertTrue(left == 110 || left == 109);

        // An answered call: ringing pauses; hanging up resumes from the time left, not from the start.
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK);
        // While off hook, 30 seconds pass with no change to the clock.
        clock(30000);
        assertEquals(left, seconds(board));
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        clock(20000);
        // After hanging up, 20 seconds take 20 seconds off the time that was left.
        assertEquals(left - 20, seconds(board));

        // A missed call pauses and resumes too.
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        // Ringing with no answer also holds the clock: 15 seconds change nothing, and only the 5
        // seconds after idle count, giving left - 25.
        clock(15000);
        assertEquals(left - 20, seconds(board));
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        clock(5000);
        assertEquals(left - 25, seconds(board));
        assertFalse(board.isFinishing());
    }

    @Test
    public void roundOverviewListsBothPlayersWordsAndMarksTheTappedOne() throws Exception {
        // Both players found 0,1,2, so the list has three rows: the shared word, my 4,5 and their
        // 12,13,14,15.
        playRound1(Arrays.asList("0,1,2", "4,5"), Arrays.asList("0,1,2", "12,13,14,15"));
        listedGame();
        GameOverviewActivity overview = open(GameOverviewActivity.class, null);
        overview.findViewById(R.id.round1).performClick();
        RoundOverviewActivity shown = open(RoundOverviewActivity.class, nextStarted(overview, RoundOverviewActivity.class));
        RoundObject round = GameStore.getInstance().getRound();

        ListView list = RoundOverviewActivity.getWordListView(shown);
        WordListAdapter adapter = (WordListAdapter) list.getAdapter();
        assertEquals(3, adapter.getCount());
        Map<List<Integer>, String> rows = new HashMap<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            WordItem item = adapter.getItem(i);
            // Rows come in non-increasing score order.
            assertTrue(i == 0 || adapter.getItem(i - 1).getScore() >= item.getScore());
            View row = adapter.getView(i, null, list);
            // Each row is recorded as my word and the opponent's word, with "-" on the side of the
            // player who did not find it.
            rows.put(item.getIndices(), text(row, R.id.wordListOwnerWord) + "|" + text(row, R.id.wordListOpponentWord));
        }
        String both = round.getBoard().getWord(tiles(0, 1, 2));
        assertEquals(both + "|" + both, rows.get(tiles(0, 1, 2)));
        assertEquals(round.getBoard().getWord(tiles(4, 5)) + "|-", rows.get(tiles(4, 5)));
        assertEquals("-|" + round.getBoard().getWord(tiles(12, 13, 14, 15)), rows.get(tiles(12, 13, 14, 15)));
        int shared = score(round, 0, 1, 2);
        // The shared word counts in both totals.
        assertEquals(String.valueOf(shared + score(round, 4, 5)), text(shown, R.id.ownTotal));
        assertEquals(String.valueOf(shared + score(round, 12, 13, 14, 15)), text(shown, R.id.opponentTotal));

        // Tapping row 1 marks exactly that row's tiles on the board, and the loop checks all 16
        // tiles in both directions.
        list.performItemClick(list.getChildAt(1), 1, 0);
        BoardView boardView = RoundOverviewActivity.getBoardView(shown);
        int marked = shown.getColor(R.color.tile_marked);
        for (int i = 0; i < 16; i++) {
            int color = ((ColorDrawable) boardView.getChildAt(i).getBackground()).getColor();
            assertEquals(adapter.getItem(1).getIndices().contains(i), color == marked);
        }
    }

    /** Plays the GameStore round (the word of tiles 4 and 8) and leaves the board mid-round. */
    private static int leaveBoard() {
        // The controller is not added to opened, since this board is destroyed at once; tiles 4
        // and 8 lie in the same column on adjacent rows.
        ActivityController<PlayingBoardActivity> playing = Robolectric.buildActivity(PlayingBoardActivity.class).setup();
        tap(playing.get(), 4, 8);
        submit(playing.get());
        playing.pause().stop().destroy();
        // The score is read from the activity after destroy, so it is the value the board kept as
        // it left mid-round.
        return PlayingBoardActivity.getScore(playing.get());
    }

    @Test
    public void roundLeftUnsavedIsSentAgainWhenTheGameListOpens() throws Exception {
        GameStore.getInstance().setRound(round(1));
        listedGame();
        // GameListActivity keeps an unsaved round in this preferences file, with the round id
        // under roundId.
        SharedPreferences pending = JadbuzzApplication.getContext().getSharedPreferences(GameListActivity.PENDING_ROUND, Context.MODE_PRIVATE);

        // Sent again and saved: the kept round is cleared.
        int score = leaveBoard();
        open(GameListActivity.class, null);
        // Once the list resends the round and the server accepts it, the file is emptied.
        TestScreens.waitFor(() -> pending.getAll().isEmpty());
        assertEquals(score, ParseQuery.getQuery(GameObject.class).get(gameId).getInt("r1p1"));

        // Already saved counts as saved: cleared, and no error shown.
        leaveBoard();
        open(GameListActivity.class, null);
        TestScreens.waitFor(() -> pending.getAll().isEmpty());
        // One more idle lets a toast that arrives late show before the null check.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        // Another error (another player on this phone) keeps it and reaches the global toast.
        leaveBoard();
        // Signing up p3 makes p3 the current user, so the resend comes from a player who is not in
        // the game.
        TestScreens.newUser("p3");
        open(GameListActivity.class, null);
        TestScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("error_notinthisgame", ShadowToast.getTextOfLatestToast());
        // After that error the kept round id is still the GameStore round's.
        assertEquals(GameStore.getInstance().getRound().getObjectId(), pending.getString("roundId", null));
        loadingHidden();
    }
}
