// Stand-in for Tink's serialization registry: its four serializer/parser maps.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashMap;
import java.util.Map;

public final class hd {
    public final Map<Object, Object> a = new HashMap<>();
    public final Map<Object, Object> b = new HashMap<>();
    public final Map<Object, Object> c = new HashMap<>();
    public final Map<Object, Object> d = new HashMap<>();
}
