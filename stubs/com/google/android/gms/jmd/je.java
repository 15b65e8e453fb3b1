// Stands in for a bitmap decoder over an image source, sized to the given width and height, a library type that can't be had here.
package com.google.android.gms.jmd;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;

public class je {
    public du1<Bitmap> a(ImageDecoder.Source source, int width, int height, yg1 options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return () -> bitmap;
    }
}
