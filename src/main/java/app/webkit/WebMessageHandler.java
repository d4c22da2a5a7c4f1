package app.webkit;

/** Marks a receiver of messages that pages post to the app through WebView. */
public interface WebMessageHandler {
}
