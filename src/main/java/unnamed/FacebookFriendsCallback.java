package unnamed;

import org.json.JSONArray;

class FacebookFriendsCallback implements GraphCallback {
final OpponentRepository repository;
final TaskCompletionSource task;

FacebookFriendsCallback(OpponentRepository repository, TaskCompletionSource task) {
    this.repository = repository;
    this.task = task;

}

@Override
public void onResult(JSONArray friendArray, GraphResponse graphResponse) {
    if (graphResponse.getError() == null)
        task.setResult(friendArray);
    else
        task.setResult(graphResponse.getError().f());
}
}
