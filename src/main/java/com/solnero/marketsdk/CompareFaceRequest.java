/*
 * Posts the param, signed by RpcRequest, to FACE_COMPARE_URL and returns the HTTP status and raw
 * body.
 */
package com.solnero.marketsdk;

/**
 * 人脸比对
 */
public class CompareFaceRequest extends RpcRequest<CompareFaceResponse>{

    public CompareFaceRequest(final AcrProfile profile,final Object param) {
        super(ServerConstants.FACE_COMPARE_URL, param,profile);
    }

    @Override
    public CompareFaceResponse getRpcResponse() {
        CompareFaceResponse acrResponse = new CompareFaceResponse();
        // Fills the response in place or throws IllegalArgumentException.
        doRequest(acrResponse);
        return acrResponse;
    }

}
