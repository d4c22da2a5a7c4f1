package app.callbacks;

import android.app.Activity;

import java.util.Map;

// Kind 0: after an HSDP UI error the activity starts the fallback screen built from title, args and params.
public final class ErrorUiTask implements Runnable {
    public final Activity activity;
    public final String title;
    public final String args;
    public final Map params;

    public ErrorUiTask(Activity activity, String title, String args, Map params, int kind) {
        this.activity = activity;
        this.title = title;
        this.args = args;
        this.params = params;
    }

    @Override
    public void run() {
        // Request code 0 is the code the activity's onActivityResult sees when the fallback screen
        // returns.
        activity.startActivityForResult(b.b_2.q(title, args, params), 0);
    }
}
