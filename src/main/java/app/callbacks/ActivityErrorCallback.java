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

    public ActivityErrorCallback(CallbackOwner job, TaggedHolder holder, Activity activity, String title, String args, Map map) {
        super(holder);
        this.activity = activity;
        this.title = title;
        this.args = args;
        this.param = map;
    }

    @Override // app.callbacks.BaseErrorCallback
    public final void onError(Bundle bundle) {
        Map map = this.param;
        Activity activity = this.activity;
        String str = this.title;
        String str2 = this.args;
        activity.runOnUiThread(new ErrorUiTask(activity, str, str2, map, 0));
        super.onError(bundle);
    }
}
