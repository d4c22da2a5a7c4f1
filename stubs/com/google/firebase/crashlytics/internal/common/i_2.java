// Stand-in for a shared callable of the crash-reporting SDK; kind 3 makes the app's peer for a WebView reply proxy.
package com.google.firebase.crashlytics.internal.common;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

import app.webkit.compat.ReplyProxy;

public final class i_2 implements Callable<Object> {
    public final Object a;

    public i_2(Object a, int kind) {
        this.a = a;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) a);
    }
}
