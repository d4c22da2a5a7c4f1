// Stand-in for Play Core's HSDP deep-link service factory: the created service holds its context.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    public final Context context;

    public HsdpDeepLinkServiceFactory(Context context) {
        this.context = context;
    }

    public static Object _lambda$createInternal$1(Context context) {
        return new HsdpDeepLinkServiceFactory(context);
    }
}
