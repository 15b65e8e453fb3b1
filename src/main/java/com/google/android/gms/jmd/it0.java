/*
 * Glide decoder that turns an InputStream into a Bitmap through Android's ImageDecoder. It buffers
 * the stream and delegates the rest to Glide's BitmapImageDecoderResourceDecoder.
 */
package com.google.android.gms.jmd;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

public final class it0 implements ResourceDecoder<InputStream, Bitmap> {
    /**
     * One delegate, created with this decoder and reused for every decode call.
     */
    private final BitmapImageDecoderResourceDecoder a = new BitmapImageDecoderResourceDecoder();

    /**
     * Accepts every stream and ignores the options. Glide can therefore pick this decoder for any
     * InputStream-to-Bitmap request it is registered for, whatever the image format.
     */
    @Override
    public boolean handles(InputStream stream, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(InputStream stream, int width, int height, Options options) throws IOException {
        // The stream is read into a buffer by ByteBufferUtil.fromStream before ImageDecoder wraps it. Decoding and sizing are
        // left to BitmapImageDecoderResourceDecoder.
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(stream));
        // The requested width and height go to the delegate unchanged. ImageDecoder needs API
        // level 28 or higher.
        return a.decode(source, width, height, options);
    }
}
