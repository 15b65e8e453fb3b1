/*
 * Extends yi6 around an X509Certificate, overriding getEncoded to return the byte array passed in,
 * as stored.
 */
package com.google.android.gms.jmd;

import java.security.cert.X509Certificate;

final class g96 extends yi6 {
    private byte[] n;

    public g96(X509Certificate certificate, byte[] encodedBytes) {
        super(certificate);
        this.n = encodedBytes;
    }

    @Override
    public final byte[] getEncoded() {
        return this.n;
    }
}
