// Stand-in for WorkManager's ConstraintProxyUpdateReceiver: hands the update to TaskRunnable kind 15 on the work task executor.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;

import app.callbacks.TaskRunnable;
import workruntime.WorkRuntime;

public final class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final String TAG = "ConstrntProxyUpdtRecvr";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (!"androidx.work.impl.background.systemalarm.UpdateProxies".equals(action)) {
            Logger.get().debug(TAG, "Ignoring unknown action " + action);
            return;
        }
        PendingResult result = goAsync();
        WorkRuntime.getInstance(context).taskExecutor.execute(new TaskRunnable(15, intent, context, result));
    }
}
