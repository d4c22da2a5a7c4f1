package app.webkit.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** App-side peer of a WebView reply proxy. */
public final class ReplyProxy {
    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
    }
}
