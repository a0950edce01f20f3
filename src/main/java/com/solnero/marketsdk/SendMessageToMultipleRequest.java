/*
 * Posts the param, signed by RpcRequest, to SEND_MESSAGE_URL and returns the HTTP status and raw
 * body.
 */
package com.solnero.marketsdk;

/**
 * 给多人发短信链接
 */
public class SendMessageToMultipleRequest extends RpcRequest<SendMessageToMultipleResponse>{

    public SendMessageToMultipleRequest(final AcrProfile profile,final Object param) {
        super(ServerConstants.SEND_MESSAGE_URL, param,profile);
    }

    @Override
    public SendMessageToMultipleResponse getRpcResponse() {
        SendMessageToMultipleResponse rpcResponse = new SendMessageToMultipleResponse();
        // Fills the response in place; network failures surface as IllegalArgumentException.
        doRequest(rpcResponse);
        return rpcResponse;
    }

}
