/*
 * Error step for a resign chain: a faulted task's error goes out as a ParseGlobalErrorHandler
 * local broadcast, with the resign listener's activity as context. Unlike the overview handlers,
 * it leaves the loading overlay alone.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

class ResignErrorContinuation implements Continuation<Object, Object> {
final ResignConfirmListener resignListener;

ResignErrorContinuation(ResignConfirmListener parentListener) {
    resignListener = parentListener;
}

@Override
public Object then(Task<Object> task) {
    if (task.isFaulted()) {
        Intent broadcastIntent = new Intent("ParseGlobalErrorHandler");
        broadcastIntent.putExtra("error", task.getError());
        LocalBroadcastManager.getInstance(resignListener.activity).sendBroadcast(broadcastIntent);
    }
    return null;
}
}
