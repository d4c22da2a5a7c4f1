package app.dispatch;

// A provider that builds its value from other providers.
public interface Factory extends Provider {
}
