package x2;

/** The target a request record points at. */
public final class n {
}
