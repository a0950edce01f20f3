/*
 * Payload bean for face comparison: each of the two images has a type code and a value, and the
 * code tells how the value is read. Both codes are Strings, so they go out as "1" or "2" text.
 */
package com.solnero.marketsdk;

public class CompareFaceDTO extends BaseDTO{

    //比对图片类型：1 base64值；2 url地址
    private String sourceImageType;

    /**
     * Uses the same codes as sourceImageType but is set on its own, e.g. source "1" with base64
     * text and target "2" with a URL.
     */
    private String targetImageType;

    /**
     * Holds base64 text or a URL, whichever sourceImageType names; the same pairing holds for
     * targetImageValue.
     */
    private String sourceImageValue;

    private String targetImageValue;

    public String getSourceImageType() {
        return sourceImageType;
    }

    public void setSourceImageType(String sourceImageType) {
        this.sourceImageType = sourceImageType;
    }

    public String getTargetImageType() {
        return targetImageType;
    }

    public void setTargetImageType(String targetImageType) {
        this.targetImageType = targetImageType;
    }

    public String getSourceImageValue() {
        return sourceImageValue;
    }

    public void setSourceImageValue(String sourceImageValue) {
        this.sourceImageValue = sourceImageValue;
    }

    public String getTargetImageValue() {
        return targetImageValue;
    }

    public void setTargetImageValue(String targetImageValue) {
        this.targetImageValue = targetImageValue;
    }
}
