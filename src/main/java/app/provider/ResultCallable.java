package app.provider;

/** Computes a result, possibly throwing. */
public interface ResultCallable {
    /**
     * A throw signals failure. The consumer then receives null instead of a result.
     */
    Object call() throws Exception;
}
