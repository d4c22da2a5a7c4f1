package app.dispatch;

// Supplies a value on demand (the graph's provider interface; a3.d_2 in SignalProvider).
public interface Provider {
    Object get();
}
