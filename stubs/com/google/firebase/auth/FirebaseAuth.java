// Stand-in for Firebase Authentication (not served here): anonymous sign-in always succeeds.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** A completed, successful task; its listeners run on the main thread. */
    public Task<Void> signInAnonymously() {
        return Tasks.forResult(null);
    }
}
