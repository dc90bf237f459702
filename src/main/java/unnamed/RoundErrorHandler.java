package unnamed;

import android.content.Intent;

import se.meldavan.jadbuzz.JadbuzzApplication;

class RoundErrorHandler implements and<Object, Object> {
    final RoundClickListener parent;

    RoundErrorHandler(RoundClickListener roundClickListener) {
        parent = roundClickListener;
    }

    @Override
    public Object then(anf<Object> task) {
        // Remove loading overlay
        JadbuzzApplication.getInstance().hideLoading();
        // The overlay is hidden either way, and the error is forwarded only when task.e() is true.
        if (task.e()) {
            Intent intent = new Intent("ParseGlobalErrorHandler");
            intent.putExtra("error", task.g());
            jr.a(parent.adapter.context).a(intent);

        }
        return null;
    }
}
