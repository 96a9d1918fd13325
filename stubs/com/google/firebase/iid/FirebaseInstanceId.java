// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: hands out a push token made
// once (a random UUID) and kept for the life of the process. Needs no FirebaseApp.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
