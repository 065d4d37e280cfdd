package me.melnevik.enge.utils;

import android.graphics.Bitmap;

public class ImageUtils {

    /** A soft blur: the picture shrunk to an eighth and stretched back with filtering. */
    public static Bitmap blur(Bitmap source) {
        int width = Math.max(1, source.getWidth() / 8);
        int height = Math.max(1, source.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
