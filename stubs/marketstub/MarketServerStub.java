/*
 * A plain stand-in for the smart market service, for tests and tries on this machine only. It does
 * no face recognition, sends no messages and binds no numbers: for a POST to one of the seven
 * service paths it checks the accessKey and the HMAC-SHA256 sign against the one account it holds,
 * and echoes the params it got. Any other path gets 404.
 */
package marketstub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MarketServerStub {

    private static final String PREFIX = "/smartmarket/service/";

    private static final List<String> SERVICES = Arrays.asList("realPerson", "detectFace", "faceCompare",
            "faceAttribute", "orderNumberAXBinding", "orderNumberAXUnBinding", "sendMessageToMultiple");

    private final String accessKey;

    private final String accessSecret;

    private final HttpServer server;

    /**
     * Starts serving on 127.0.0.1 at port, 0 for a free one.
     */
    public MarketServerStub(int port, String accessKey, String accessSecret) throws IOException {
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String service = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        if (!"POST".equals(exchange.getRequestMethod()) || !SERVICES.contains(service)) {
            reply(exchange, 404, new JSONObject().fluentPut("message", "no such service"));
            return;
        }
        JSONObject received;
        try (InputStream in = exchange.getRequestBody()) {
            received = JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
        }
        String sign = (String) received.remove("sign");
        if (!accessKey.equals(received.getString("accessKey"))) {
            reply(exchange, 401, new JSONObject().fluentPut("message", "unknown accessKey"));
        } else if (!sign(received).equals(sign)) {
            reply(exchange, 401, new JSONObject().fluentPut("message", "wrong sign"));
        } else {
            reply(exchange, 200, new JSONObject().fluentPut("code", 0).fluentPut("service", service)
                    .fluentPut("received", received));
        }
    }

    // HMAC-SHA256 hex of the params as sorted key=value pairs joined by '&'.
    private String sign(JSONObject params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> pair : new TreeMap<>(params).entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(pair.getKey()).append('=').append(pair.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(accessSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Arguments: port, access key, secret. Prints the base URL to give as marketsdk.server.
     */
    public static void main(String[] args) throws IOException {
        MarketServerStub stub = new MarketServerStub(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("http://127.0.0.1:" + stub.getPort());
    }
}
