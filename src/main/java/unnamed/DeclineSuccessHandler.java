/*
 * Runs only after a successful decline and asks GameManager to refresh the games, passing true.
 * Hiding the overlay is left to the error handler chained after it.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

class DeclineSuccessHandler implements Continuation<Boolean, Object> {
    final DeclineConfirmListener parent;

    DeclineSuccessHandler(DeclineConfirmListener parent) {
        this.parent = parent;
    }
    @Override
    public Object then(Task<Boolean> task) {
        GameManager.getInstance().refreshGames(true);
        return null;
    }
}
