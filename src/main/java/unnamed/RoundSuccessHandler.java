/*
 * Runs only when accepting an invite succeeded; it asks GameManager to refresh the games, passing
 * true, and returns null.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

class RoundSuccessHandler implements Continuation<Boolean, Object> {
    final RoundClickListener parent;

    RoundSuccessHandler(RoundClickListener parent) {
        this.parent = parent;
    }

    @Override
    public Object then(Task<Boolean> task) {
        GameManager.getInstance().refreshGames(true);
        return null;
    }
}
