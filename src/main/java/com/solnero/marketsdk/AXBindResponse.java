package com.solnero.marketsdk;

/**
 * 虚拟绑定回复
 */
public class AXBindResponse  extends RpcResponse{
}
