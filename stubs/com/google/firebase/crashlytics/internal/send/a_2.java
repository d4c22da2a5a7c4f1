// Stand-in for Crashlytics' internal failure helper: p(message) throws.
package com.google.firebase.crashlytics.internal.send;

public final class a_2 {
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
