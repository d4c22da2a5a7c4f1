package p4;

// Creates an object bound to the provider's context.
public interface ContextProvider {
    /**
     * Takes no arguments; the context comes from the implementing provider.
     */
    Object create();
}
