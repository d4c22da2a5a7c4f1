// Stand-in for an ads SDK value-source interface.
package com.google.android.gms.internal.ads;

public interface f11 {
    Object a();
}
