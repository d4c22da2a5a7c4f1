// Small working replacement for lifecycle's LiveData: main-thread setValue, posted values, forever-observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.callbacks.ActionRunnable;

public abstract class LiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();
    private final Runnable mPostValueRunnable = new ActionRunnable(this, 3);

    public void observeForever(Observer<? super T> observer) {
        // A repeat observer is added again; LiveData keeps it once.
        observers.add(observer);
    }

    // From any thread: the latest posted value is set on the main thread.
    public void postValue(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            postTask = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (postTask) {
            new Handler(Looper.getMainLooper()).post(mPostValueRunnable);
        }
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        // Nothing is stored, unlike LiveData, which keeps the value for getValue and new
        // observers.
        for (Observer<? super T> o : new ArrayList<>(observers)) {
            o.onChanged((T) value);
        }
    }
}
