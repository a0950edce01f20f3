package com.solnero.marketsdk;

/**
 * 活体检测回复
 */
public class RealPersonResponse  extends RpcResponse
{
}
