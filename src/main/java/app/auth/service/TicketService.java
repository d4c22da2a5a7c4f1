/*
 * Proxy to the ticket service; parcel setup and transactions come from ServiceProxy.
 */
package app.auth.service;

import android.os.IBinder;

public final class TicketService extends ServiceProxy {
    public TicketService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
