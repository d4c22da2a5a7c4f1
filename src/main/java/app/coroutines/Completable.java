package app.coroutines;

/** Something that ends once, with a value or by taking on another one's outcome. */
public interface Completable {
    /**
     * Ends this with value; in CompletableValue only the first outcome counts.
     */
    void complete(Object value);

    /** Takes on other's outcome as soon as it is known. */
    void completeWith(Completable other);
}
