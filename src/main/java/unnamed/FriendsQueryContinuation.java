/*
 * Second step of fetching Facebook opponents. It takes the friend array from the Graph request and
 * collects each friend's id. It then queries the PlayerUser records whose facebookId matches one
 * of those ids, leaving out the current user.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class FriendsQueryContinuation implements Continuation {
final OpponentRepository repository;

FriendsQueryContinuation(OpponentRepository repository) {
    this.repository = repository;
}

@Override
public Object then(Task task) throws Exception {
    // The raw Continuation type forces this cast; onSuccess only runs this step when the friends
    // task succeeded.
    return parseFriends((Task<JSONArray>) task);
}

public List<PlayerUser> parseFriends(Task<JSONArray> task) throws ParseException {
    List<String> facebookIds = new ArrayList<String>();
    JSONArray friendArray = task.getResult();
    for (int i = 0; i < friendArray.length(); i++) {
        JSONObject tempFriend = friendArray.optJSONObject(i);
        facebookIds.add(tempFriend.optString("id"));
    }

    ParseQuery<PlayerUser> query = new ParseQuery<PlayerUser>(PlayerUser.class);
    query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
    query.whereContainedIn("facebookId", facebookIds);
    query.whereNotEqualTo("objectId", PlayerUser.getCurrentUser().getObjectId());
    // With NETWORK_ELSE_CACHE, a failed network request falls back to a cached result for the same
    // query.
    return query.find();
}
}
