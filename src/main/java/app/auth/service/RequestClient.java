/*
 * Holds the connected RequestService proxy; callers reach the remote request service through
 * getService, which returns that stored instance.
 */
package app.auth.service;

import com.google.android.gms.common.api.Api;

// Client connected to the request service.
public final class RequestClient implements Api.AnyClient {
    private final RequestService service;

    public RequestClient(RequestService service) {
        this.service = service;
    }

    public RequestService getService() {
        return service;
    }
}
