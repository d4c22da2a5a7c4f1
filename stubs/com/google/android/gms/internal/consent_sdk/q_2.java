// Stand-in for the consent SDK's form cache handed to the consent manager; nothing is called on it.
package com.google.android.gms.internal.consent_sdk;

public final class q_2 {
}
