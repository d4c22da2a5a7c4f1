/*
 * Unchecked exception that carries only a message, so methods that throw it need not declare it.
 */
package app.json;

public final class TypeConstructionException extends RuntimeException {
    public TypeConstructionException(String message) {
        super(message);
    }
}
