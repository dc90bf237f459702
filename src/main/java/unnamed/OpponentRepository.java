/*
 * Singleton that gathers candidate opponents from three sources: recent opponents from a cloud
 * function, Facebook friends who also have PlayerUser records, and a username search. Each method
 * returns a Bolts task. The Facebook path has two steps: the Graph friends request is wrapped in a
 * task completion source, and FriendsQueryContinuation then turns the friend ids into a PlayerUser
 * query.
 */
package unnamed;

import bolts.TaskCompletionSource;

import bolts.Task;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.parse.ParseCloud;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class OpponentRepository {
private static OpponentRepository instance = new OpponentRepository();

public static OpponentRepository getInstance() {
    return OpponentRepository.instance;
}

private OpponentRepository() {
}

public Task<ArrayList<PlayerUser>> fetchLatestOpponents() {
    Map<String, String> parameters = new HashMap<String, String>();
    return ParseCloud.callFunctionInBackground("latestOpponents", parameters);
}

public Task<List<PlayerUser>> fetchFacebookOpponents() {
    return fetchFacebookFriendsJson().onSuccess(new FriendsQueryContinuation(this));
}

private Task<JSONArray> fetchFacebookFriendsJson() {
    final TaskCompletionSource<JSONArray> task = new TaskCompletionSource<JSONArray>();
    GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(), new FacebookFriendsCallback(this, task)).executeAsync();
    return task.getTask();
}

public Task<List<PlayerUser>> searchOpponents(String searchTerm) {
    ParseQuery<PlayerUser> query = new ParseQuery<PlayerUser>(PlayerUser.class);
    query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
    // whereContains matches the term anywhere in the username, case-sensitively.
    query.whereContains("username", searchTerm);
    query.whereNotEqualTo("objectId", PlayerUser.getCurrentUser().getObjectId());
    return query.findInBackground();
}
}
