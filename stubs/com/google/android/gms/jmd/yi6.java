// Stands in for a certificate wrapper that hands out the certificate's encoding, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class yi6 {
    private final X509Certificate a;

    public yi6(X509Certificate certificate) {
        this.a = certificate;
    }

    public byte[] getEncoded() throws CertificateEncodingException {
        return a.getEncoded();
    }
}
