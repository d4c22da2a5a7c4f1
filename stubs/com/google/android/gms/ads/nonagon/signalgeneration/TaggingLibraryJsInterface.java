// Stand-in for the ads SDK's tagging-library JS interface.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.os.Bundle;

public interface TaggingLibraryJsInterface {
    void zza(Bundle params, j_2 callback);
}
