package com.solnero.marketsdk;

/**
 * 提取图片人脸信息回复
 */
public class FaceAttributeResponse extends RpcResponse
{
}
