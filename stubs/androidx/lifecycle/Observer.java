// Stand-in for lifecycle's Observer: hears each value a LiveData dispatches.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
