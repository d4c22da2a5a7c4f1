// Stand-in for Firebase Auth's email credential (only passed along).
package com.google.firebase.auth;

public final class EmailAuthCredential {
}
