// Stand-in for the measurement SDK's propagated context value; identity is all the code uses.
package com.google.android.gms.internal.measurement;

public final class li {
}
