/*
 * Package-private interface for reading MediaCodecInfo entries by index and testing a MIME type
 * against codec capabilities.
 */
package com.google.android.gms.jmd;

import android.media.MediaCodecInfo;

interface it6 {

    boolean b();

    int c();

    MediaCodecInfo a(int index);

    boolean d(String mime, MediaCodecInfo.CodecCapabilities capabilities);
}
