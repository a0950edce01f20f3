/*
 * Posts the param, signed by RpcRequest, to DETECT_FACE_URL and returns the HTTP status and raw
 * body.
 */
package com.solnero.marketsdk;

/**
 * 输入图片进行人脸检测
 */
public class DetectFaceRequest extends RpcRequest<DetectFaceResponse>{

    public DetectFaceRequest(final AcrProfile profile,final Object param) {
        super(ServerConstants.DETECT_FACE_URL, param,profile);
    }

    @Override
    public DetectFaceResponse getRpcResponse() {
        DetectFaceResponse acrResponse = new DetectFaceResponse();
        // Fills the response in place or throws IllegalArgumentException.
        doRequest(acrResponse);
        return acrResponse;
    }


}
