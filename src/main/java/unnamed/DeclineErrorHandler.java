package unnamed;

import android.content.Intent;

import se.meldavan.jadbuzz.JadbuzzApplication;

class DeclineErrorHandler implements and<Object, Object> {
    final DeclineConfirmListener parent;

    DeclineErrorHandler(DeclineConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public Object then(anf<Object> task) {
        JadbuzzApplication.getInstance().hideLoading();
        // The overlay is hidden always, and the error is forwarded only when task.e() is true.
        if (task.e()) {
            Intent intent = new Intent("ParseGlobalErrorHandler");
            intent.putExtra("error", task.g());
            jr.a(parent.parent.adapter.context).a(intent);
        }
        return null;
    }
}
