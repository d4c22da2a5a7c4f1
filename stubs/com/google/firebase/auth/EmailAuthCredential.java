// Stand-in for Firebase Auth's email credential: holds the email and password.
package com.google.firebase.auth;

public final class EmailAuthCredential {
    public final String email;
    public final String password;

    public EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
