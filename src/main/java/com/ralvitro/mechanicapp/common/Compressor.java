/*
 * Decodes the image in two passes: first it reads only the size, then it decodes with a
 * power-of-two sample size. A precise scale follows, and the result is written as JPEG. The output
 * path depends only on the input file's name, so two inputs with the same name overwrite each
 * other's output.
 */
package com.ralvitro.mechanicapp.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image before upload: scales it down to fit MAX_WIDTH x MAX_HEIGHT and writes it as a
 * JPEG at QUALITY into the app's cache, under the original file name.
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 75;

    private final Context context;

    public Compressor(Context context) {
        this.context = context;
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions into outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not a readable image: " + imageFile.getPath());
        }
        int sampleSize = 1;
        // Doubles the sample size while halving again would still leave both sides at or above the
        // limit. Example: 3000x4000 gives 2 (1500x2000), then 4 (750x1000); 8 would give 375 <
        // 612, so it stops at 4.
        while (options.outWidth / (sampleSize * 2) >= MAX_WIDTH && options.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a readable image: " + imageFile.getPath());
        }
        // The 1f cap means images are never enlarged. Continuing the example: 750x1000 gets
        // min(0.816, 0.816), so it becomes 612x816.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            // Math.max(1, ...) keeps a very thin image from rounding to a zero width or height.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object; recycling it then would free the
            // bitmap still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File directory = new File(context.getCacheDir(), "compressed");
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Can't create " + directory.getPath());
        }
        // The name keeps the original extension even though the content is always JPEG.
        File compressed = new File(directory, imageFile.getName());
        FileOutputStream out = new FileOutputStream(compressed);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Runs even if compress throws, so the stream is closed and the bitmap freed on both
            // paths.
            out.close();
            bitmap.recycle();
        }
        return compressed;
    }
}
