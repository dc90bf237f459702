/*
 * Checks a fetched round before passing it on. If the round lacks p1data or p2data, the query's
 * cached result is cleared so that the next fetch goes to the network. The round itself is
 * returned unchanged.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import com.parse.ParseQuery;

class RoundFetchContinuation implements Continuation {
final GameManager manager;
final ParseQuery query;

RoundFetchContinuation(GameManager gameManager, ParseQuery query) {
    manager = gameManager;
    this.query = query;
}

@Override
public Object then(Task task) {
    return validateRound((Task<RoundObject>) task);
}

public RoundObject validateRound(Task<RoundObject> task) {
    RoundObject model = task.getResult();
    if (!model.has("p1data") || !model.has("p2data")) {
        query.clearCachedResult();
    }
    return model;
}
}
