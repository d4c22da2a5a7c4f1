// Stand-in for the auth SDK's response base type.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class s2_2 {
}
