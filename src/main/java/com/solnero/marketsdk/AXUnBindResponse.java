package com.solnero.marketsdk;

/**
 * 解除虚拟绑定回复
 */
public class AXUnBindResponse extends RpcResponse{
}
