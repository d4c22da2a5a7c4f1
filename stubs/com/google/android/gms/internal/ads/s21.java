// Stand-in for the ads SDK's message-actor owner; only its type is used.
package com.google.android.gms.internal.ads;

public final class s21 {
}
