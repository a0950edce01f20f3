package com.solnero.marketsdk;

/**
 * 给多人发短信链接回复
 */
public class SendMessageToMultipleResponse extends RpcResponse{
}
