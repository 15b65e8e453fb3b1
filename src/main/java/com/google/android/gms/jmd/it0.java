package com.google.android.gms.jmd;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class it0 implements ju1<InputStream, Bitmap> {
    private final je a = new je();

    @Override
    public boolean b(InputStream stream, yg1 options) {
        // Every stream is accepted without inspecting it.
        return true;
    }

    @Override
    public du1<Bitmap> a(InputStream stream, int width, int height, yg1 options) throws IOException {
        // The stream passes through vf.b before ImageDecoder wraps it. Decoding and sizing are
        // left to je.
        ImageDecoder.Source source = ImageDecoder.createSource(vf.b(stream));
        return a.a(source, width, height, options);
    }
}
