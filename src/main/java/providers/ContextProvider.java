package providers;

// Supplies a handler-like object for a component.
public interface ContextProvider {
    /**
     * Returns Object, so each caller casts the result to the handler type it expects.
     */
    Object zza();
}
