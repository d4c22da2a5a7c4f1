// Stand-in for Tink's deterministic/split-key AEAD decrypter: decrypts after a prefix, zza() is the key size.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface bb {
    byte[] a(int prefixLength, byte[] key, byte[] ciphertext) throws GeneralSecurityException;

    int zza();
}
