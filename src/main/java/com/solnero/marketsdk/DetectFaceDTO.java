/*
 * Payload bean for face detection: a base64 image plus a type code that defaults to 1, not null.
 */
package com.solnero.marketsdk;

public class DetectFaceDTO extends  BaseDTO{

    //1：视频图片2：其他图片
    private Integer type = 1;

    //视频图片或其他图片的base64值
    private String materialValue;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMaterialValue() {
        return materialValue;
    }

    public void setMaterialValue(String materialValue) {
        this.materialValue = materialValue;
    }
}
