/*
 * An Api.AnyClient that holds one RemoteService, fixed at construction, and hands it out through
 * getService.
 */
package app.remote;

import com.google.android.gms.common.api.Api;

// Client connected to a RemoteService.
public final class RemoteServiceClient implements Api.AnyClient {
    private final RemoteService service;

    public RemoteServiceClient(RemoteService service) {
        this.service = service;
    }

    public RemoteService getService() {
        return service;
    }
}
