// Stand-in for the consent SDK's session store: a holds the value the server sent last.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class d0 {
    public final AtomicReference<String> a = new AtomicReference<>();
}
