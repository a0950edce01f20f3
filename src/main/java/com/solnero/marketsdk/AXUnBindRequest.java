/*
 * Posts the param, signed by RpcRequest, to AX_UNBIND_URL and returns the HTTP status and raw
 * body.
 */
package com.solnero.marketsdk;

/**
 * 解除虚拟绑定
 */
public class AXUnBindRequest extends RpcRequest<AXUnBindResponse>{

    public AXUnBindRequest(final AcrProfile profile,final Object param) {
        super(ServerConstants.AX_UNBIND_URL, param,profile);
    }

    @Override
    public AXUnBindResponse getRpcResponse() {
        AXUnBindResponse acrResponse = new AXUnBindResponse();
        // Fills the fresh response in place or throws IllegalArgumentException.
        doRequest(acrResponse);
        return acrResponse;
    }

}
