package app.webkit;

/** Compat base type of WebView resource errors. */
public class ResourceError {
}
