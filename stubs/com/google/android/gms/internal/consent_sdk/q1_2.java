// Stand-in for the consent SDK's request error: code a and its message.
package com.google.android.gms.internal.consent_sdk;

public final class q1_2 extends RuntimeException {
    public final int a;

    public q1_2(int a, String message) {
        super(message);
        this.a = a;
    }
}
