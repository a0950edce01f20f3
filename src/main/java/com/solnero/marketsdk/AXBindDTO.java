/*
 * Payload bean for a virtual binding call: two phone numbers, a record flag, an expiry value and
 * gnFlag, plus the inherited taskId, read through getters when an instance is passed as a request
 * param.
 */
package com.solnero.marketsdk;

public class AXBindDTO extends  BaseDTO{

    private String aphoneNumber;

    private String xphoneNumber;

    /**
     * Both Boolean flags start as false, not null, so they carry a value in the serialized JSON
     * even when never set.
     */
    private Boolean record = false;

    private Long expireTime;

    private Boolean gnFlag = false;

    public String getAphoneNumber() {
        return aphoneNumber;
    }

    public void setAphoneNumber(String aphoneNumber) {
        this.aphoneNumber = aphoneNumber;
    }

    public String getXphoneNumber() {
        return xphoneNumber;
    }

    public void setXphoneNumber(String xphoneNumber) {
        this.xphoneNumber = xphoneNumber;
    }

    public Boolean getRecord() {
        return record;
    }

    public void setRecord(Boolean record) {
        this.record = record;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public Boolean getGnFlag() {
        return gnFlag;
    }

    public void setGnFlag(Boolean gnFlag) {
        this.gnFlag = gnFlag;
    }
}
