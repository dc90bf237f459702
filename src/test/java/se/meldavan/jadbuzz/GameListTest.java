/*
 * Tests the game list, new game, game overview and profile screens under Robolectric against a
 * live Parse server. Each test signs up three new players whose names start with a random tag. It
 * builds server state by calling cloud functions as whichever player acts, using as() to switch
 * the login only when needed. Then it opens a screen and compares a text rendering of the list
 * rows, or the toast a tap brings. The load helper waits until GameManager replaces gamesByStatus,
 * and age backdates lastRefreshTime so that the next refresh is not held back by the one-minute
 * limit.
 */
package se.meldavan.jadbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.parse.ParseCloud;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseSession;
import com.parse.ParseUser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bolts.Task;
import unnamed.GameManager;
import unnamed.GameObject;
import unnamed.GameStore;
import unnamed.PlayerUser;
import unnamed.RoundObject;

@RunWith(RobolectricTestRunner.class)
public class GameListTest {
    /**
     * The random tag keeps usernames and Facebook ids unique to this run, so a search by the tag
     * finds only these players.
     */
    private final String tag = "gl" + UUID.randomUUID().toString().substring(0, 6);
    private PlayerUser a;
    private PlayerUser b;
    private PlayerUser me;

    /** Three new players, each with a Facebook id; "me" is logged in. */
    @Before
    public void newPlayers() throws Exception {
        ParseUser.logOut();
        a = player("a");
        b = player("b");
        me = player("me");
    }

    @Test
    public void listShowsSectionsAndRowsAndReloadsAtMostOncePerMinute() throws Exception {
        // Tracing the rows: in x, me wins round 1 with a word and a wins round 2, with round 3
        // then waiting for me, which gives "won/+ lost/- tied/Play". In y, round 1 is tied and
        // only me has played round 2, which gives the Their turn row. The game end finishes tied,
        // and res is resigned after me won round 1. Only a's invite to me is listed, not mine to
        // b.
        String x = game(a, me), y = game(a, me), end = game(a, me), res = game(a, me);
        play(me, x, 1, "0"); play(me, y, 1); play(me, end, 1); play(me, res, 1, "0");
        play(a, x, 1); play(a, y, 1); play(a, end, 1); play(a, res, 1); play(a, x, 2, "0"); play(a, end, 2);
        TestScreens.callWithGame("resignGame", res);
        play(me, x, 2); play(me, y, 2); play(me, end, 2); play(me, end, 3);
        play(a, x, 3); play(a, end, 3); invite(a, me);
        invite(me, b);

        GameListActivity list = openList();
        String n = a.getUsername();
        List<String> rows = Arrays.asList("# Invitations", n + " accept decline", "# Your turn",
                n + " won/+ lost/- tied/Play", "# Their turn", n + " tied/0 unplayed/? unplayed/",
                "# Finished games", n + " tied/Tie", n + " won/+");
        assertEquals(rows, rows(list));

        // Within a minute of the last load a swipe only rebroadcasts what is held; a minute later it loads.
        TestScreens.callWithGame("resignGame", y);
        // y is resigned on the server, but within the minute the swipe must keep this very map and
        // show the same rows.
        Object held = GameManager.getInstance().gamesByStatus;
        swipe(list);
        assertFalse(GameListActivity.getSwipeRefresh(list).isRefreshing());
        assertSame(held, GameManager.getInstance().gamesByStatus);
        assertEquals(rows, rows(list));
        // After backdating, the swipe really loads: y moves to Finished games and the Their turn
        // section disappears.
        age();
        load(() -> swipe(list));
        assertEquals(Arrays.asList(rows.get(0), rows.get(1), rows.get(2), rows.get(3), "# Finished games",
                n + " tied/Tie", n + " tied/Tie", n + " won/+"), rows(list));
    }

    @Test
    public void acceptStartsTheGameAndReloadsTheList() throws Exception {
        GameListActivity list = invitedList();
        // Row 1 is the first row under the header, which is b's newer invite; accepting it puts
        // that game under Your turn.
        load(() -> row(list, 1).findViewById(R.id.inviteaccept).performClick());
        assertEquals(Arrays.asList("# Invitations", a.getUsername() + " accept decline",
                "# Your turn", b.getUsername() + " tied/Play unplayed/ unplayed/"), rows(list));

        // Once the session is deleted on the server, the same tap is refused and the toast shows
        // the server's error text.
        revokeSession();
        assertEquals("Invalid session token", tap(row(list, 1).findViewById(R.id.inviteaccept)));
    }

    @Test
    public void declineAsksFirstAndRemovesTheInvite() throws Exception {
        GameListActivity list = invitedList();
        List<String> rows = rows(list);
        Object held = GameManager.getInstance().gamesByStatus;
        // Declining first shows a confirmation. The negative button closes it without a reload, so
        // the held map and the rows stay the same.
        AlertDialog dialog = decline(list);
        assertEquals("Decline invite?", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertSame(held, GameManager.getInstance().gamesByStatus);
        assertEquals(rows, rows(list));

        // Confirming removes b's invite; a's invite remains.
        load(() -> decline(list).getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        assertEquals(Arrays.asList("# Invitations", a.getUsername() + " accept decline"), rows(list));

        revokeSession();
        assertEquals("Invalid session token", tap(decline(list).getButton(AlertDialog.BUTTON_POSITIVE)));
    }

    @Test
    public void newGameListsLatestSearchedAndFacebookOpponentsAndARandomOne() throws Exception {
        invite(me, a);
        invite(me, b);
        NewGameActivity screen = newGame();
        // The latest opponents are listed newest first, so b, invited last, comes before a.
        assertEquals(Arrays.asList(b.getUsername(), a.getUsername()), names(screen));

        ((EditText) screen.findViewById(R.id.search)).setText(tag);
        click(screen.findViewById(R.id.searchButton));
        List<String> found = names(screen);
        // The order of search results is not fixed, so they are sorted before the check.
        found.sort(null);
        assertEquals(Arrays.asList(a.getUsername(), b.getUsername()), found);

        AccessToken.setCurrentAccessToken(new AccessToken("token", tag + "me"));
        // The friend ids include me and an id that no account has; only a is listed.
        GraphRequest.setFriendIds(tag + "a", tag + "me", tag + "nobody");
        click(screen.findViewById(R.id.facebookFriendsButton));
        assertEquals(Arrays.asList(a.getUsername()), names(screen));
        AccessToken.setCurrentAccessToken(null);
        assertEquals("No access token", tap(screen.findViewById(R.id.facebookFriendsButton)));

        // a waits for a random game, so mine pairs us.
        as(a);
        // Calls findRandomGame as a until it returns 0, so that a is left waiting when me asks for
        // a random game.
        while (this.<Number>call("findRandomGame").intValue() != 0) {
        }
        as(me);
        load(() -> screen.findViewById(R.id.randomButton).performClick());
        assertEquals(screen.getString(R.string.random_game_started), toast());
        // The first game under key 2 of gamesByStatus must now be the one against a.
        assertEquals(a.getUsername(), GameManager.getInstance().gamesByStatus.get(2).get(0).getOpponent().getUsername());
    }

    @Test
    public void challengeFromUserRowOverviewAndProfileWithItsTwoRefusals() throws Exception {
        // Resigning the accepted game leaves no open game between a and me, so a challenge can be
        // sent.
        String g = game(a, me);
        TestScreens.callWithGame("resignGame", g);
        NewGameActivity screen = newGame();
        ListView users = screen.findViewById(R.id.userList);
        // Row 0 is a, the only recent opponent. The first tap sends an invite, and a second tap is
        // refused because that invite is still pending.
        View challenge = users.getAdapter().getView(0, null, users).findViewById(R.id.userlist_challengebutton);
        assertEquals(screen.getString(R.string.message_invite_sent), tap(challenge));
        assertEquals(screen.getString(R.string.message_invite_notsentalreadypending), tap(challenge));

        as(a);
        // a declines that invite, so me's list holds only the finished game.
        TestScreens.callWithGame("inviteDecline", openInvite(me, a));
        as(me);
        GameListActivity list = openList();
        assertEquals(Arrays.asList("# Finished games", a.getUsername() + " tied/Tie"), rows(list));
        // A header does nothing; a game row opens its overview.
        GameListActivity.getListView(list).performItemClick(row(list, 0), 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
        GameListActivity.getListView(list).performItemClick(row(list, 1), 1, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GameOverviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(g, GameStore.getInstance().getGame().getObjectId());
        GameOverviewActivity overview = Robolectric.buildActivity(GameOverviewActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, overview.findViewById(R.id.rematchButton).getVisibility());
        // The earlier invite was declined, so the rematch invite goes through.
        assertEquals(screen.getString(R.string.success_invitesent), tap(overview.findViewById(R.id.rematchButton)));

        overview.findViewById(R.id.user_name).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        // The rematch invite is now pending, so the profile's invite button is refused.
        assertEquals(screen.getString(R.string.error_alreadypendinginvite), tap(profile.findViewById(R.id.inviteButton)));

        // Another account on the device while the screen still lists a: a would invite itself.
        as(a);
        // Logged in as a, the row still shown targets a itself, so the invite is refused as being
        // to the same player.
        assertEquals(screen.getString(R.string.message_invite_notsentsameplayer), tap(challenge));
        revokeSession();
        assertEquals("Invalid session token", tap(challenge));
    }

    // Server data, set up as the players themselves.

    private PlayerUser player(String name) throws Exception {
        // The Facebook id equals the tagged name, which lets the friends test match players by tag
        // plus name.
        PlayerUser user = TestScreens.newUser(tag + name);
        user.put("facebookId", tag + name);
        user.save();
        return user;
    }

    private static void as(PlayerUser user) throws Exception {
        // Logs in only when switching to another user, so repeated steps as the same player skip
        // the login.
        if (!user.hasSameId(ParseUser.getCurrentUser())) {
            TestScreens.logIn(user);
        }
    }

    /** A cloud function's call with the alphabet and the given names and values. */
    private <T> T call(String function, Object... pairs) throws Exception {
        // Every call sends the alphabet id, and the remaining arguments are read as alternating
        // name and value. An odd count makes pairs[i + 1] throw.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("alphabetId", "SwedishAbc");
        for (int i = 0; i < pairs.length; i += 2) {
            parameters.put((String) pairs[i], pairs[i + 1]);
        }
        return ParseCloud.callFunction(function, parameters);
    }

    private void invite(PlayerUser from, PlayerUser to) throws Exception {
        as(from);
        call("inviteOpponent", "opponentId", to.getObjectId());
    }

    private static String openInvite(PlayerUser from, PlayerUser to) throws Exception {
        // Finds the open invite from one player to the other, using status 0 and not hidden.
        return ParseQuery.getQuery(GameObject.class).whereEqualTo("player1", from).whereEqualTo("player2", to)
                .whereEqualTo("status", 0).whereNotEqualTo("hidden", true).getFirst().getObjectId();
    }

    /** from invites to, who accepts; returns the game's id. */
    private String game(PlayerUser from, PlayerUser to) throws Exception {
        invite(from, to);
        as(to);
        String id = openInvite(from, to);
        TestScreens.callWithGame("inviteAccept", id);
        return id;
    }

    private void play(PlayerUser user, String gameId, int round, String... words) throws Exception {
        as(user);
        // The round is found by its game pointer and its index, and is then saved with the given
        // words and no wrong tries.
        RoundObject found = ParseQuery.getQuery(RoundObject.class)
                .whereEqualTo("game", ParseObject.createWithoutData(GameObject.class, gameId))
                .whereEqualTo("index", round).getFirst();
        call("saveRound", "roundId", found.getObjectId(), "foundWords", Arrays.asList(words), "wrongTries", 0);
    }

    /** The session ends on the server while the app still holds it. */
    private static void revokeSession() throws Exception {
        // The task's result is read only after it completes. Deleting the session on the server
        // leaves the app holding a token the server no longer accepts.
        Task<ParseSession> session = ParseSession.getCurrentSessionInBackground();
        session.waitForCompletion();
        session.getResult().delete();
    }

    // Screens.

    private interface Step {
        void run() throws Exception;
    }

    private static void age() throws Exception {
        Field last = GameManager.class.getDeclaredField("lastRefreshTime");
        last.setAccessible(true);
        // Setting lastRefreshTime 61 seconds in the past puts it just beyond the one-minute limit,
        // so the next refresh loads from the server.
        last.set(GameManager.getInstance(), new Date(System.currentTimeMillis() - 61000));
    }

    private static GameListActivity openList() throws Exception {
        age();
        // A one-element array holds the activity because the lambda can only assign through an
        // effectively final reference.
        GameListActivity[] list = new GameListActivity[1];
        load(() -> list[0] = Robolectric.buildActivity(GameListActivity.class).setup().get());
        return list[0];
    }

    /** b's invite after a's, both to me, in my list. */
    private GameListActivity invitedList() throws Exception {
        invite(a, me);
        invite(b, me);
        as(me);
        GameListActivity list = openList();
        assertEquals(Arrays.asList("# Invitations", b.getUsername() + " accept decline",
                a.getUsername() + " accept decline"), rows(list));
        return list;
    }

    /** Taps the decline button of the first row under the first header; returns its dialog. */
    private static AlertDialog decline(GameListActivity list) {
        row(list, 1).findViewById(R.id.inviterejectbutton).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Runs the step and waits until a new game list has been loaded and broadcast. */
    private static void load(Step step) throws Exception {
        // A finished load shows up as a new map object, so the wait compares references. Idling
        // the main looper then lets the screen handle the broadcast.
        Object held = GameManager.getInstance().gamesByStatus;
        step.run();
        TestScreens.waitFor(() -> GameManager.getInstance().gamesByStatus != held);
        ShadowLooper.idleMainLooper();
    }

    /** Ends a swipe as the layout does: refreshing, it calls its listener (GameListRefreshListener). */
    private static void swipe(GameListActivity list) throws Exception {
        SwipeRefreshLayout layout = GameListActivity.getSwipeRefresh(list);
        // The listener is a private field, so reflection calls onRefresh directly, as the layout
        // does at the end of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        ShadowLooper.idleMainLooper();
    }

    private static String toast() throws Exception {
        TestScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Resetting makes the next toast() wait for a new toast instead of returning this one
        // again.
        ShadowToast.reset();
        return text;
    }

    private static void click(View view) throws Exception {
        view.performClick();
        // Waits for the progress dialog the click opened to close, which marks the end of the
        // server call.
        TestScreens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Clicks and returns the toast it brings. */
    private static String tap(View view) throws Exception {
        click(view);
        return toast();
    }

    private static View row(GameListActivity list, int position) {
        ListView view = GameListActivity.getListView(list);
        return view.getAdapter().getView(position, null, view);
    }

    /** Rows as "# title", or the opponent, each box as background/text (a score as its sign) and the buttons. */
    private static List<String> rows(GameListActivity list) {
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < GameListActivity.getListView(list).getCount(); p++) {
            View row = row(list, p);
            TextView title = row.findViewById(R.id.title);
            // Header rows have a title view; game rows use the opponent's name instead.
            StringBuilder s = new StringBuilder(title != null ? "# " + title.getText()
                    : ((TextView) row.findViewById(R.id.user_name)).getText());
            for (int id : new int[] {R.id.round1, R.id.round2, R.id.round3, R.id.active_score}) {
                TextView box = row.findViewById(id);
                if (box != null) {
                    Drawable back = box.getBackground();
                    String text = box.getText().toString();
                    // Strips the resource name's round_history_ prefix, so a background named
                    // round_history_won reads as "won".
                    s.append(back == null ? " " : " " + box.getResources().getResourceEntryName(
                            shadowOf(back).getCreatedFromResId()).substring("round_history_".length()));
                    // Numeric text is reduced to its sign: -3 gives "-0+".charAt(0), which is '-',
                    // 0 gives '0' and 12 gives '+'. Other text such as "Play" is kept as it is.
                    s.append('/').append(text.matches("-?\\d+") ? "-0+".charAt(1 + Integer.signum(Integer.parseInt(text))) : text);
                }
            }
            View accept = row.findViewById(R.id.inviteaccept);
            View decline = row.findViewById(R.id.inviterejectbutton);
            // A button counts only when it has a click listener, so a button without a handler
            // does not show up.
            s.append(accept != null && accept.hasOnClickListeners() ? " accept" : "");
            s.append(decline != null && decline.hasOnClickListeners() ? " decline" : "");
            rows.add(s.toString());
        }
        return rows;
    }

    private static NewGameActivity newGame() throws Exception {
        NewGameActivity screen = Robolectric.buildActivity(NewGameActivity.class).setup().get();
        // Waits for the dialog shown while the opponents load to close before the list is read.
        TestScreens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    private static List<String> names(NewGameActivity screen) {
        ListView users = screen.findViewById(R.id.userList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < users.getCount(); i++) {
            names.add(((PlayerUser) users.getItemAtPosition(i)).getUsername());
        }
        return names;
    }
}
