// Stand-in for the measurement SDK's task wrapper: runs and names the task it was given.
package com.google.android.gms.internal.measurement;

public final class ad implements Runnable {
    private final Runnable task;

    public ad(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
