package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

import se.meldavan.jadbuzz.JadbuzzApplication;

class RoundErrorHandler implements Continuation<Object, Object> {
    final RoundClickListener parent;

    RoundErrorHandler(RoundClickListener roundClickListener) {
        parent = roundClickListener;
    }

    @Override
    public Object then(Task<Object> task) {
        // Remove loading overlay
        JadbuzzApplication.getInstance().hideLoading();
        // The overlay is hidden either way, and the error is forwarded only when task.isFaulted() is true.
        if (task.isFaulted()) {
            Intent intent = new Intent("ParseGlobalErrorHandler");
            intent.putExtra("error", task.getError());
            LocalBroadcastManager.getInstance(parent.adapter.context).sendBroadcast(intent);

        }
        return null;
    }
}
