// Stand-in for Tink's HMAC hash type; a names the JDK digest (Mac "Hmac" + a).
package com.google.android.gms.internal.firebase_auth_api;

public final class od {
    public static final od b = new od("SHA1"), c = new od("SHA224"), d = new od("SHA256"), e = new od("SHA384"),
            f = new od("SHA512");
    public final String a;

    private od(String a) {
        this.a = a;
    }
}
