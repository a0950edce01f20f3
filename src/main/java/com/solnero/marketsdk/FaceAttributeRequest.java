/*
 * Posts the param, signed by RpcRequest, to FACE_ATTRIBUTE_URL and returns the HTTP status and raw
 * body.
 */
package com.solnero.marketsdk;

public class FaceAttributeRequest extends RpcRequest<FaceAttributeResponse>{

    public FaceAttributeRequest(final AcrProfile profile,final Object param) {
        super(ServerConstants.FACE_ATTRIBUTE_URL, param,profile);
    }

    @Override
    public FaceAttributeResponse getRpcResponse() {
        FaceAttributeResponse acrResponse = new FaceAttributeResponse();
        // Fills the response in place or throws IllegalArgumentException.
        doRequest(acrResponse);
        return acrResponse;
    }

}
