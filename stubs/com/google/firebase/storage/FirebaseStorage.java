// Stand-in for Firebase Storage (not served here): the bucket is a local folder, named by the
// system property firebase.storage.bucket (the pom sets it to stubs/bucket).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File bucket() {
        return new File(System.getProperty("firebase.storage.bucket", "stubs/bucket"));
    }
}
