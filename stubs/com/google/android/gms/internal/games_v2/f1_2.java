// Stand-in for the games service client: holds the service it is connected to.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.Api;

public class f1_2 implements Api.AnyClient {
    private final Object service;

    public f1_2(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
