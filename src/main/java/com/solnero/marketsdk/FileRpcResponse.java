package com.solnero.marketsdk;

/**
 * A response whose body on status 200 is kept as file bytes; any other status keeps it as text.
 */
public class FileRpcResponse extends RpcResponse {
    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
