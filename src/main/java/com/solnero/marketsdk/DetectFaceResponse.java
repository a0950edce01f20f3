package com.solnero.marketsdk;

/**
 * 输入图片进行人脸检测回复
 */
public class DetectFaceResponse extends RpcResponse
{
}
