/*
 * Completes once: every setter funnels into finish, which under the lock records the outcome,
 * wakes blocked get callers and snapshots the listeners, then runs them outside the lock.
 * Listeners added after completion run at once on their executor. get rethrows cancellation as is
 * and wraps other failures in ExecutionException.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future completed by hand, once: with a value, a failure, cancellation or another future's outcome. */
public final class SettableFuture implements ListenableFuture<Object> {
    private boolean done;
    private Object value;
    private Throwable failure;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(Object v) {
        return finish(v, null);
    }

    public boolean setException(Throwable t) {
        return finish(null, t);
    }

    /** Takes on the outcome of inner once inner completes. */
    public boolean set(ListenableFuture<?> inner) {
        // Returns false only if already done; a direct set before inner completes still wins, and
        // the later forward does nothing.
        if (isDone()) return false;
        // Runs on the thread completing inner; an ExecutionException is unwrapped to inner's own
        // cause, and a cancelled inner's CancellationException lands in the Throwable branch,
        // cancelling this future too.
        inner.addListener(() -> {
            try {
                set(inner.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        return true;
    }

    private boolean finish(Object v, Throwable t) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (done) return false;
            done = true;
            value = v;
            failure = t;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Run outside the lock so a listener that blocks or re-enters this future does not hold
        // the monitor.
        for (Runnable r : run) r.run();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // mayInterrupt is ignored; cancellation is stored as a CancellationException failure,
        // which isCancelled and result test for.
        return finish(null, new CancellationException());
    }

    @Override
    public synchronized boolean isCancelled() {
        return failure instanceof CancellationException;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) wait();
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once so each wakeup only shrinks the wait; e.g. a 2 s timeout
        // woken after 0.5 s waits 1.5 s more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (failure instanceof CancellationException) throw (CancellationException) failure;
        if (failure != null) throw new ExecutionException(failure);
        return value;
    }
}
