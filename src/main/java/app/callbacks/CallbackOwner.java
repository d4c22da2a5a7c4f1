package app.callbacks;

// The job that owns an HSDP UI callback; a marker type.
public interface CallbackOwner {
}
