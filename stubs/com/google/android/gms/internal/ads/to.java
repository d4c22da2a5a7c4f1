// Stand-in for the ads SDK's HSDP UI event listener.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface to {
    void onShown(Bundle extras);

    void onDismissed(Bundle extras);

    void onError(Bundle extras);
}
