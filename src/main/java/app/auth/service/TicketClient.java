/*
 * Holds the connected TicketService proxy; callers reach the remote ticket service through
 * getService, which returns that stored instance.
 */
package app.auth.service;

import com.google.android.gms.common.api.Api;

// Client connected to the ticket service.
public final class TicketClient implements Api.AnyClient {
    private final TicketService service;

    public TicketClient(TicketService service) {
        this.service = service;
    }

    public TicketService getService() {
        return service;
    }
}
