package com.solnero.marketsdk;

/**
 * 人脸比对回复
 */
public class CompareFaceResponse extends RpcResponse
{
}
