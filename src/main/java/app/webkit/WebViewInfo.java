package app.webkit;

public final class WebViewInfo {
    // Read before WebView package checks; nothing depends on its value.
    public static int mode;
}
