/*
 * Posts the param, signed by RpcRequest, to AX_BIND_URL and returns the HTTP status and raw body.
 */
package com.solnero.marketsdk;

/**
 * 做虚拟绑定
 */
public class AXBindRequest extends RpcRequest<AXBindResponse>{

    public AXBindRequest(final AcrProfile profile,final Object param) {
        super(ServerConstants.AX_BIND_URL, param,profile);
    }

    @Override
    public AXBindResponse getRpcResponse() {
        AXBindResponse acrResponse = new AXBindResponse();
        // Fills the fresh response in place or throws IllegalArgumentException.
        doRequest(acrResponse);
        return acrResponse;
    }

}
