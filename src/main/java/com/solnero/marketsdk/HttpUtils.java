/*
 * Builds HTTP clients and copies a server response into a response object. The text overload
 * stores the status and the body string for every status code. The file overload stores bytes only
 * when the status is 200 and stores the body string otherwise. Read failures become
 * IllegalArgumentException("inner error"), which carries no cause.
 */
package com.solnero.marketsdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

/**
 * http 帮助类
 */
class HttpUtils {

    /**
     * Each call builds a new client that the caller must close. 60000 ms, or 60 s, bounds the
     * connect, the wait between data packets and the wait for a pooled connection.
     */
    static CloseableHttpClient getClient() {
        RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(60000)
                .setSocketTimeout(60000)
                .setConnectionRequestTimeout(60000)
                .build();
        return HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).build();
    }

    static RpcResponse convertResponse(CloseableHttpResponse response, RpcResponse acrResponse) {
        HttpEntity entity = response.getEntity();
        acrResponse.setHttpCode(response.getStatusLine().getStatusCode());
        try {
            // EntityUtils.toString decodes the body with the charset named in the entity's content
            // type.
            acrResponse.setBody(EntityUtils.toString(entity));
        } catch (IOException e) {
            throw new IllegalArgumentException("inner error");
        }
        return acrResponse;
    }

    static FileRpcResponse convertResponse(CloseableHttpResponse response, FileRpcResponse fileRpcResponse) {
        HttpEntity entity = response.getEntity();
        fileRpcResponse.setHttpCode(response.getStatusLine().getStatusCode());

        // Only exactly 200 counts as a file; any other code, even 201, is read as text into body.
        if(fileRpcResponse.getHttpCode()==HttpStatus.SC_OK){
            byte[] fileBytes = null;
            try {

                InputStream inputContent	= entity.getContent();
                fileBytes = input2byte(inputContent);

            } catch (Exception e) {
                throw new IllegalArgumentException("inner error");
            }
            fileRpcResponse.setBytes(fileBytes);
        }else{
            try {
                fileRpcResponse.setBody(EntityUtils.toString(entity));
            } catch (IOException e) {
                throw new IllegalArgumentException("inner error");
            }
        }
        return fileRpcResponse;
    }



    /**
     * Copies the stream in 100-byte chunks until read returns -1; e.g. 250 bytes are read as 100,
     * 100, then 50. The input stream is not closed here.
     */
    public static final byte[] input2byte(InputStream inStream)
            throws IOException {
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        while ((rc = inStream.read(buff, 0, 100)) > 0) {
            swapStream.write(buff, 0, rc);
        }
        byte[] in2b = swapStream.toByteArray();
        swapStream.close();
        return in2b;
    }

}
