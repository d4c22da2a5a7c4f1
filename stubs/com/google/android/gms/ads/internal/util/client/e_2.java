// Stand-in for the ads SDK's JSON-writable record.
package com.google.android.gms.ads.internal.util.client;

import android.util.JsonWriter;

import java.io.IOException;

public interface e_2 {
    void b(JsonWriter writer) throws IOException;
}
