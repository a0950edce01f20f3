/*
 * Posts a video image param, signed by RpcRequest, to REAL_PERSON_URL and returns the HTTP status
 * and raw body.
 */
package com.solnero.marketsdk;

/**
 * 输入视频图片，对其进行活体检测
 */
public class RealPersonRequest extends RpcRequest<RealPersonResponse>{

    public RealPersonRequest(final AcrProfile profile,final Object param) {
        super(ServerConstants.REAL_PERSON_URL, param,profile);
    }

    @Override
    public RealPersonResponse getRpcResponse() {
        RealPersonResponse acrResponse = new RealPersonResponse();
        // Fills the response in place or throws IllegalArgumentException.
        doRequest(acrResponse);
        return acrResponse;
    }


}
