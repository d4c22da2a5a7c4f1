/*
 * Reacts to an error by posting an ErrorUiTask, built from the stored activity, title, args and
 * map, onto that activity's UI thread, then passing the bundle to the base callback.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

import app.dispatch.TaggedHolder;

public final class ActivityErrorCallback extends BaseErrorCallback {
    public final Activity activity;
    public final String args;
    public final Map param;
    public final String title;

    public ActivityErrorCallback(CallbackOwner owner, TaggedHolder holder, Activity activity, String title, String args, Map map) {
        super(holder);
        this.activity = activity;
        this.title = title;
        this.args = args;
        this.param = map;
    }

    @Override // app.callbacks.BaseErrorCallback
    public final void onError(Bundle bundle) {
        // The task is posted before the base call runs, so it is already queued even if the base
        // handling throws.
        activity.runOnUiThread(new ErrorUiTask(activity, title, args, param, 0));
        super.onError(bundle);
    }
}
