// Stand-in for the Facebook SDK's GraphRequest: the "my friends" request answers the friend ids that
// a try or a test sets with setFriendIds, on the main thread, as the real request's callback runs.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private static String[] friendIds = new String[0];

    private final AccessToken accessToken;
    private final GraphJSONArrayCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static void setFriendIds(String... ids) {
        friendIds = ids;
    }

    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * In this stub it returns nothing and makes no network call, answering from setFriendIds,
     * unlike the Facebook SDK, whose executeAsync returns a GraphRequestAsyncTask and queries the
     * Graph API.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null) {
                    callback.onCompleted(null, new GraphResponse(
                            new FacebookRequestError(new FacebookException("No access token"))));
                    return;
                }
                JSONArray friends = new JSONArray();
                try {
                    for (String id : friendIds) {
                        friends.put(new JSONObject().put("id", id));
                    }
                } catch (JSONException e) {
                    throw new FacebookException(e.getMessage());
                }
                callback.onCompleted(friends, new GraphResponse(null));
            }
        });
    }
}
