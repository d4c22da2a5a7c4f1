/*
 * Proxy to the auth service; ServiceProxy supplies the token-prefixed parcels and transact.
 */
package app.auth;

import android.os.IBinder;

import app.auth.service.ServiceProxy;

public final class AuthService extends ServiceProxy {
    public AuthService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
