/*
 * Decides which work specs may run by testing their constraint bits against live device state.
 * replace swaps the tracked list and reports met and unmet ids to the callback, while areMet
 * rechecks one id on demand. Both evaluate each spec afresh through isMet, which reads battery,
 * storage and network state on every call and caches nothing.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.config.WorkSpec;

/** Checks tracked work specs' constraints against the device's battery, storage and network state. */
public final class ConstraintsChecker {
    public interface Callback {
        void onAllConstraintsMet(List<String> ids);

        void onAllConstraintsNotMet(List<String> ids);
    }

    private final Context context;
    private final Callback callback;
    private final List<WorkSpec> specs = new ArrayList<>();

    public ConstraintsChecker(Context context, Executor executor, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Tracks exactly these specs and tells the callback which of them may run now and which may not. */
    public void replace(List<WorkSpec> list) {
        // The list is locked only while it is replaced. The check below iterates the caller's
        // list, so callbacks run without the lock held.
        synchronized (specs) {
            specs.clear();
            specs.addAll(list);
        }
        List<String> met = new ArrayList<>(), unmet = new ArrayList<>();
        // Each spec lands in exactly one list, and a spec repeated in the input is reported once
        // per occurrence.
        for (WorkSpec s : list) (isMet(s) ? met : unmet).add(s.id);
        // An empty group triggers no callback, so the callback only hears about groups that have
        // members.
        if (!met.isEmpty()) callback.onAllConstraintsMet(met);
        if (!unmet.isEmpty()) callback.onAllConstraintsNotMet(unmet);
    }

    /** False only when a tracked spec with this id has an unmet constraint. */
    public boolean areMet(String id) {
        List<WorkSpec> tracked;
        synchronized (specs) {
            // Copies the list under the lock so that isMet, which queries the system, runs
            // unlocked while replace may change the list.
            tracked = new ArrayList<>(specs);
        }
        for (WorkSpec s : tracked) {
            // An id that no tracked spec has gives true, and if several tracked specs share the
            // id, any one failing gives false.
            if (s.id.equals(id) && !isMet(s)) return false;
        }
        return true;
    }

    private boolean isMet(WorkSpec spec) {
        int c = spec.constraints;
        // A null receiver returns the sticky battery broadcast without registering anything.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky intent the status is unknown, which also skips the low-battery test, so
        // battery is never read while null. At level 14 of scale 100 that test compares 1400 ≤
        // 1500, so the battery counts as low.
        int status = battery == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        if ((c & WorkSpec.CHARGING) != 0 && status != BatteryManager.BATTERY_STATUS_CHARGING
                && status != BatteryManager.BATTERY_STATUS_FULL) return false;
        // Battery is low at 15% or less, unless its status is unknown.
        if ((c & WorkSpec.BATTERY_NOT_LOW) != 0 && status != BatteryManager.BATTERY_STATUS_UNKNOWN
                && battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                <= 15 * battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100)) return false;
        // The storage-low broadcast is sticky only while storage is low, so a non-null reply means
        // the constraint fails.
        if ((c & WorkSpec.STORAGE_NOT_LOW) != 0
                && context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null) return false;
        // The network check comes last and returns its answer directly: the spec passes only with
        // a connected active network, and no active network counts as unmet.
        if ((c & WorkSpec.NETWORK) != 0) {
            NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return net != null && net.isConnected();
        }
        return true;
    }
}
