// Stand-in for Firebase Storage (not served here): an object is a file of the local bucket folder.
// Results go through play-services-tasks Tasks, whose listeners run on the main thread.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String childPath) {
        return new StorageReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /** Copies the object into the file; fails when the object does not exist. */
    public Task<Void> getFile(File destination) {
        try {
            Files.copy(object().toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        try {
            return Tasks.forResult(Uri.fromFile(object()));
        } catch (FileNotFoundException e) {
            return Tasks.forException(e);
        }
    }

    private File object() throws FileNotFoundException {
        File file = new File(FirebaseStorage.bucket(), path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location.");
        }
        return file;
    }
}
