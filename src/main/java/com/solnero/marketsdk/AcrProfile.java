/*
 * Mutable bean of three credential strings with no checks, so each getter returns null until its
 * setter has run.
 */
package com.solnero.marketsdk;

/**
 * The caller's credentials, taken by every request class.
 */
public class AcrProfile {

    private String accessKey;

    /**
     * Keys the HMAC-SHA256 sign as UTF-8 bytes, so it must be set before any request is signed.
     */
    private String accessSecret;

    private String classificationSecret;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public String getClassificationSecret() {
        return classificationSecret;
    }

    public void setClassificationSecret(String classificationSecret) {
        this.classificationSecret = classificationSecret;
    }
}
