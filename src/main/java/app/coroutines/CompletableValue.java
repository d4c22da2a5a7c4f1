/*
 * Holds one outcome, value or failure, set by whichever of complete, fail or a followed source
 * comes first; later attempts are ignored. Followers are settled outside the lock, in the order
 * they registered.
 */
package app.coroutines;

import java.util.ArrayList;

/** A value or failure set once; followers added by completeWith get the same outcome. */
public class CompletableValue implements Completable {
    boolean done;
    Object value;
    Throwable failure;
    private final ArrayList<CompletableValue> followers = new ArrayList<>();

    @Override
    public void complete(Object value) {
        settle(value, null);
    }

    public void fail(Throwable failure) {
        settle(null, failure);
    }

    @Override
    public void completeWith(Completable other) {
        // other must be a CompletableValue. Registering under source's lock means source either
        // sees this follower when it settles or is already done.
        CompletableValue source = (CompletableValue) other;
        synchronized (source) {
            if (!source.done) {
                source.followers.add(this);
                return;
            }
        }
        settle(source.value, source.failure);
    }

    private void settle(Object v, Throwable t) {
        ArrayList<CompletableValue> next;
        synchronized (this) {
            if (done) return;
            done = true;
            value = v;
            failure = t;
            next = new ArrayList<>(followers);
            followers.clear();
        }
        for (CompletableValue f : next) f.settle(v, t);
    }
}
