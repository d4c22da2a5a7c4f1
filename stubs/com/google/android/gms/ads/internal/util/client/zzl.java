// Stand-in for the ads SDK's network-log JSON writer: writes the request or response it is given as "params".
package com.google.android.gms.ads.internal.util.client;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class zzl {
    public static Object zza;

    public static void zzk(String uri, String verb, Map<?, ?> headers, byte[] body, JsonWriter writer) throws IOException {
        writer.name("params").beginObject().name("firstline").beginObject();
        writer.name("uri").value(uri).name("verb").value(verb).endObject();
        writeHeaders(headers, writer);
        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, Base64.NO_WRAP));
        }
        writer.endObject();
    }

    public static void zzl(int code, Map<?, ?> headers, JsonWriter writer) throws IOException {
        writer.name("params").beginObject().name("firstline").beginObject();
        writer.name("code").value(code).endObject();
        writeHeaders(headers, writer);
        writer.endObject();
    }

    private static void writeHeaders(Map<?, ?> headers, JsonWriter writer) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Map.Entry<?, ?> e : headers.entrySet()) {
            writer.beginObject().name("name").value(String.valueOf(e.getKey()));
            writer.name("value").value(String.valueOf(e.getValue())).endObject();
        }
        writer.endArray();
    }
}
