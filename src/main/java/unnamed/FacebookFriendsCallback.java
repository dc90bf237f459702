/*
 * Adapts the Facebook Graph friends callback to a Bolts task. The completion source passed in gets
 * the friend array on success, or the exception from the response's error when the request fails.
 */
package unnamed;

import com.facebook.GraphRequest;

import bolts.TaskCompletionSource;
import com.facebook.GraphResponse;

import org.json.JSONArray;

class FacebookFriendsCallback implements GraphRequest.GraphJSONArrayCallback {
final OpponentRepository repository;
final TaskCompletionSource task;

FacebookFriendsCallback(OpponentRepository repository, TaskCompletionSource task) {
    this.repository = repository;
    this.task = task;

}

@Override
public void onCompleted(JSONArray friendArray, GraphResponse graphResponse) {
    if (graphResponse.getError() == null)
        task.setResult(friendArray);
    else
        task.setError(graphResponse.getError().getException());
}
}
