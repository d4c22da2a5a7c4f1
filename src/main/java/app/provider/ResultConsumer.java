package app.provider;

/** Receives a computed result (null when computing it failed). */
public interface ResultConsumer {
    /**
     * result may be null, so implementations must not assume a value.
     */
    void accept(Object result);
}
