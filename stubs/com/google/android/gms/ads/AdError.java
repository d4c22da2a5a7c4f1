// Stand-in for the ads SDK's AdError: holds code, message and domain.
package com.google.android.gms.ads;

public final class AdError {
    private final int code;
    private final String domain;

    /**
     * Message dropped, unlike AdError.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }
}
