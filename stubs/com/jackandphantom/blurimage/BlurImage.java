package com.jackandphantom.blurimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Stand-in for BlurImage: blurs a bitmap with a box blur of radius "intensity" and sets the result
 * on an ImageView, on a worker thread when Async(true).
 */
public class BlurImage {

    private Bitmap bitmap;
    private int radius = 1;
    private boolean async;

    private BlurImage() {
    }

    public static BlurImage with(Context context) {
        return new BlurImage();
    }

    public BlurImage load(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public BlurImage intensity(int intensity) {
        this.radius = Math.max(1, intensity);
        return this;
    }

    public BlurImage Async(boolean async) {
        this.async = async;
        return this;
    }

    public void into(final ImageView imageView) {
        if (!async) {
            imageView.setImageBitmap(blur(bitmap, radius));
            return;
        }
        final Bitmap source = bitmap;
        final int r = radius;
        new Thread(() -> {
            final Bitmap blurred = blur(source, r);
            imageView.post(() -> imageView.setImageBitmap(blurred));
        }).start();
    }

    private static Bitmap blur(Bitmap source, int radius) {
        // Hardware and other configs cannot always be read pixel by pixel, so work on a copy.
        if (source.getConfig() != Bitmap.Config.ARGB_8888) {
            source = source.copy(Bitmap.Config.ARGB_8888, false);
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        boxPass(pixels, temp, h, w, 1, w, radius);
        boxPass(temp, pixels, w, h, w, 1, radius);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages each pixel with its neighbours along one direction, with a running sum per channel.
     * Edges repeat the border pixel so every window holds 2 * radius + 1 pixels.
     */
    private static void boxPass(int[] in, int[] out, int lines, int length, int step, int lineStep,
            int radius) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            for (int k = -radius; k <= radius; k++) {
                int p = in[base + clamp(k, length) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                int leaving = in[base + clamp(i - radius, length) * step];
                int entering = in[base + clamp(i + radius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }
}
