package app.async;

// Work whose state TaggedHolder kind 1 holds.
public interface AsyncWork {
}
