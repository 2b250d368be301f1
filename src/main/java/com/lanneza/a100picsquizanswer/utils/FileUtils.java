/*
 * Both readers open a stream, hand it to readText, and close it through try-with-resources even
 * when reading throws.
 */
package com.lanneza.a100picsquizanswer.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads whole text files, from the assets or from the file system, as UTF-8.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String readAssetFile(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return readText(in);
        }
    }

    public static String readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readText(in);
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The loop reads in chunks of 8192 bytes and writes only the count each read returned, so
        // a short last read of, say, 100 bytes adds exactly 100; a return of -1 ends it.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decoding runs once on the whole byte array, so a multi-byte UTF-8 character split across
        // two chunks still decodes correctly.
        return out.toString("UTF-8");
    }
}
