package functions;

/** A function of no arguments; the ad invokers implement it to run one lambda body. */
public interface NullaryFunction {
    /**
     * Returns Object, so callers cast the result to what they expect.
     */
    Object invoke();
}
