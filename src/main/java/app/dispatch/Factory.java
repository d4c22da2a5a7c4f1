package app.dispatch;

// A provider that builds its value from other providers (a3.b_2 in SignalProvider).
public interface Factory extends Provider {
}
