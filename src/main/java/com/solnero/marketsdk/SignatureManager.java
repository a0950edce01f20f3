package com.solnero.marketsdk;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the sorted parameter string with the caller's access secret.
 */
class SignatureManager {

    /**
     * HMAC-SHA256 of paramStr keyed with the access secret, both as UTF-8, in lowercase hex. A
     * crypto error is rethrown as IllegalArgumentException.
     */
    static String getSign(AcrProfile profile, String paramStr) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(profile.getAccessSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sign = new StringBuilder();
            for (byte b : mac.doFinal(paramStr.getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02x", b));
            }
            return sign.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("inner error");
        }
    }
}
