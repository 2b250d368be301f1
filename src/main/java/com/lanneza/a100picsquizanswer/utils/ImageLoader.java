package com.lanneza.a100picsquizanswer.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture from the assets or from a file and shows it in an ImageView.
 */
public final class ImageLoader {

    private static final String TAG = "ImageLoader";

    private ImageLoader() {
    }

    public static void loadAssetImage(Context context, ImageView imageView, String assetPath) {
        // A missing asset throws IOException, which is logged with its path and leaves the
        // ImageView as it was.
        try (InputStream in = context.getAssets().open(assetPath)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w(TAG, "loadAssetImage: " + assetPath, e);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String filePath) {
        // decodeFile returns null instead of throwing when the file is missing or cannot be
        // decoded, and that null goes to the view without any log entry, unlike the asset path.
        imageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
    }
}
