// Stand-in for the auth SDK's request options marker; carries nothing.
package com.google.android.gms.internal.firebase_auth_api;

public final class g5_2 {
}
