/*
 * Ends the decline chain by clearing the loading overlay and forwarding a failure to any receiver
 * registered for the ParseGlobalErrorHandler action, as a local broadcast with the error under
 * "error".
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

import se.meldavan.jadbuzz.JadbuzzApplication;

class DeclineErrorHandler implements Continuation<Object, Object> {
    final DeclineConfirmListener parent;

    DeclineErrorHandler(DeclineConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public Object then(Task<Object> task) {
        JadbuzzApplication.getInstance().hideLoading();
        // The overlay is hidden always, and the error is forwarded only when task.isFaulted() is true.
        if (task.isFaulted()) {
            Intent intent = new Intent("ParseGlobalErrorHandler");
            intent.putExtra("error", task.getError());
            // The context is reached through the confirm listener, then the click listener, then
            // the adapter that bound the row.
            LocalBroadcastManager.getInstance(parent.parent.adapter.context).sendBroadcast(intent);
        }
        // Nothing is chained after this step, so the returned null is not used.
        return null;
    }
}
