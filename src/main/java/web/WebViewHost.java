package web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.callbacks.ActionRunnable;

// Owns a WebView; destroy() lets go of it at once and destroys it on the main thread.
public final class WebViewHost {
    public WebView webView;

    public WebViewHost(WebView webView) {
        this.webView = webView;
    }

    public void destroy() {
        if (webView != null) {
            // The runnable is built while webView is still set; the field is cleared only after
            // posting.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this));
            webView = null;
        }
    }
}
