package app.callbacks;

// Marker for objects that live as long as a host activity.
public interface LifecycleCallback {
}
