/*
 * Base for every request type: it keeps a target URL, a payload object and the profile holding
 * credentials. A subclass's getRpcResponse creates its response object and calls doRequest.
 * doRequest turns the payload into signed JSON through getParam, posts it, and HttpUtils fills the
 * response.
 */
package com.solnero.marketsdk;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;

abstract class RpcRequest<T> {

    private String serverUrl;

    private Object param;

    private AcrProfile profile;

    public RpcRequest(final String serverUrl,final Object param,final AcrProfile profile){
        this.serverUrl = serverUrl;
        this.param = param;
        this.profile = profile;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Rebuilds and re-signs the JSON on each call, so changes to the payload after construction
     * are included.
     */
    public String getParam(){
       return disposeParam();
    }

    private String disposeParam(){
        StringBuffer paramStr = new StringBuffer();
        // A JSON round trip turns any bean into a key map. The credential keys are added before
        // signing, so they are covered by the signature.
        JSONObject obj = JSONObject.parseObject(JSONObject.toJSONString(param));
        obj.put("accessKey", profile.getAccessKey());
        if(profile.getClassificationSecret()!=null&& !profile.getClassificationSecret().trim().equals("")){
            obj.put("classificationSecret", profile.getClassificationSecret());
        }

        //按键名排序拼接成 key=value&... 后计算签名
        String[] keyArray = new String[obj.keySet().size()];
        // Arrays.asList wraps the array, so sorting the list sorts it in place; the order is
        // case-sensitive String order.
        List<String> keyList = Arrays.asList(obj.keySet().toArray(keyArray));
        Collections.sort(keyList);
        for (int i = 0; i < keyList.size(); i++) {
            // The last pair gets no trailing "&", e.g. {taskId:"JCT1000"} with accessKey k gives
            // "accessKey=k&taskId=JCT1000".
            if (i == keyList.size() - 1) {
                paramStr.append(keyList.get(i)+"="+obj.get(keyList.get(i)));
            } else {
                paramStr.append(keyList.get(i)+"="+obj.get(keyList.get(i))+"&");
            }
        }
         // sign is added after the string is built, so it is not part of what it signs.
         obj.put("sign", SignatureManager.getSign(profile,paramStr.toString()));
        return obj.toJSONString();
    }

    abstract T getRpcResponse();

    /**
     * Opens a new client per call; try-with-resources closes both the response and the client. An
     * IOException keeps only its message.
     */
    protected void doRequest(RpcResponse acrResponse) {

        HttpPost post = new HttpPost(getServerUrl());
        StringEntity requestEntity = new StringEntity(getParam(),"UTF-8");
        requestEntity.setContentType("application/json");
        post.setEntity(requestEntity);

        try (CloseableHttpClient httpClient = HttpUtils.getClient();
             CloseableHttpResponse response = httpClient.execute(post)) {
            HttpUtils.convertResponse(response, acrResponse);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Same as the other overload, but the FileRpcResponse type picks the HttpUtils overload that
     * can read raw bytes.
     */
    protected void doRequest(FileRpcResponse fileRpcResponse) {

        HttpPost post = new HttpPost(getServerUrl());
        StringEntity requestEntity = new StringEntity(getParam(),"UTF-8");
        requestEntity.setContentType("application/json");
        post.setEntity(requestEntity);

        try (CloseableHttpClient httpClient = HttpUtils.getClient();
             CloseableHttpResponse response = httpClient.execute(post)) {
            HttpUtils.convertResponse(response, fileRpcResponse);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
