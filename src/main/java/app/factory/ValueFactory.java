package app.factory;

import app.dispatch.Provider;

// A Provider that makes its value on each get().
public interface ValueFactory extends Provider {
}
