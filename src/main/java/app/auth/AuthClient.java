/*
 * Holds the connected AuthService so the Play services client API can hand that proxy to callers
 * through getService.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

// Sign-in client connected to its AuthService.
public final class AuthClient implements Api.AnyClient {
    private final AuthService service;

    public AuthClient(AuthService service) {
        this.service = service;
    }

    public AuthService getService() {
        return service;
    }
}
