/*
 * Unpacks a zip archive, read either from a file or from the app's assets, into a target folder.
 * Both public entry points open a stream in try-with-resources and pass it to the private
 * stream-based loop, which writes every entry under the folder.
 */
package com.lanneza.a100picsquizanswer.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip, from a file or from the assets, into a folder that is created when missing.
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    public static void unzip(File zip, File folder) throws IOException {
        try (InputStream in = new FileInputStream(zip)) {
            unzip(in, folder);
        }
    }

    public static void unzipAsset(Context context, String assetPath, File folder) throws IOException {
        try (InputStream in = context.getAssets().open(assetPath)) {
            unzip(in, folder);
        }
    }

    /**
     * Directory entries only create folders. For file entries, the current entry's bytes are
     * copied in 8 KB chunks until read returns -1, which marks the end of that entry.
     */
    private static void unzip(InputStream in, File folder) throws IOException {
        folder.mkdirs();
        ZipInputStream zipIn = new ZipInputStream(in);
        byte[] buffer = new byte[8192];
        ZipEntry entry;
        while ((entry = zipIn.getNextEntry()) != null) {
            File file = new File(folder, entry.getName());
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            // An archive can list a file before its directory entry, so the parent folder is
            // created before writing.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = zipIn.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
