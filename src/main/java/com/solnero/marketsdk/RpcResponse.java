/*
 * Holds the HTTP status code and the unparsed body text that HttpUtils.convertResponse copies in.
 */
package com.solnero.marketsdk;

public class RpcResponse  {
    private Integer httpCode;

    private String body;

    public Integer getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(Integer httpCode) {
        this.httpCode = httpCode;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
