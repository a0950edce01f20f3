/*
 * Runs each request class against a local MarketServerStub that checks the accessKey and the
 * HMAC-SHA256 sign, then asserts the echoed service name and one received parameter. The stub
 * starts on a free port before any test, and its base URL goes into the marketsdk.server system
 * property so the requests sent here reach it. Two tests parse the JSON param a request would send
 * and compare its sign with fixed hex values. One test checks that a wrong secret comes back as a
 * 401 response, and one watches open file descriptors across repeated calls.
 */
package com.solnero.marketsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alibaba.fastjson.JSONObject;
import com.sun.management.UnixOperatingSystemMXBean;

import marketstub.MarketServerStub;

/**
 * The only test class that loads ServerConstants, so the stand-in's address is set before it loads.
 */
public class RpcRequestTest {

    /**
     * Shared by all tests; it is created in startStub and stopped in stopStub.
     */
    private static MarketServerStub stub;

    /**
     * Matches the one account the stub holds, so requests made with it pass both the key check and
     * the sign check.
     */
    private static final AcrProfile PROFILE = profile("ak", "sk", null);

    // HMAC-SHA256 keyed "sk", worked out once outside Java, of "Z=3&a=1&accessKey=ak&b=2"
    private static final String SIGN_PLAIN = "07fc8fab249f339fbf32e6e5e9006581418e6e2c30e3ac5a4fb4beefc1965a9d";

    // the same with "&classificationSecret=cs" appended
    private static final String SIGN_CLASSIFIED = "9135e191f40fc344f3b85a5120d26bde74d1b5c2ffd171da47b638e48ef4b6ab";

    private static AcrProfile profile(String accessKey, String accessSecret, String classificationSecret) {
        AcrProfile profile = new AcrProfile();
        profile.setAccessKey(accessKey);
        profile.setAccessSecret(accessSecret);
        profile.setClassificationSecret(classificationSecret);
        return profile;
    }

    @BeforeClass
    public static void startStub() throws IOException {
        // Port 0 lets the system pick a free port, which getPort reads back.
        stub = new MarketServerStub(0, "ak", "sk");
        // The stub answers only POSTs under /smartmarket/service/ on this base URL and gives 404
        // for anything else.
        System.setProperty("marketsdk.server", "http://127.0.0.1:" + stub.getPort());
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }

    private static DetectFaceDTO image(String materialValue) {
        DetectFaceDTO param = new DetectFaceDTO();
        param.setMaterialValue(materialValue);
        return param;
    }

    /**
     * Fails unless the status is 200 and the echo names the service and carries key with value
     * under received; a 401 or 404 fails at the first check.
     */
    private static void assertServed(RpcResponse response, String service, String key, String value) {
        assertEquals(Integer.valueOf(200), response.getHttpCode());
        JSONObject body = JSONObject.parseObject(response.getBody());
        assertEquals(service, body.getString("service"));
        assertEquals(value, body.getJSONObject("received").getString(key));
    }

    /**
     * Keys are put out of order so the sign constants test sorting: Z sorts before lowercase
     * letters, and a=1 comes before accessKey=ak because "a" is a prefix of "accessKey".
     */
    private static JSONObject signedParam(String classificationSecret) {
        Map<String, Object> param = new HashMap<>();
        param.put("b", "2");
        param.put("a", "1");
        param.put("Z", "3");
        return JSONObject.parseObject(new DetectFaceRequest(profile("ak", "sk", classificationSecret), param).getParam());
    }

    @Test
    public void signsSortedPairsWithAccessKeyAndWithoutSign() {
        JSONObject sent = signedParam(null);
        assertEquals("ak", sent.getString("accessKey"));
        // The constant was made from a string without any sign pair, so a match shows that sign is
        // left out of its own input.
        assertEquals(SIGN_PLAIN, sent.getString("sign"));
    }

    @Test
    public void classificationSecretIsSentAndSignedOnlyWhenItHasText() {
        JSONObject sent = signedParam("cs");
        assertEquals("cs", sent.getString("classificationSecret"));
        assertEquals(SIGN_CLASSIFIED, sent.getString("sign"));
        // Null and whitespace-only both count as no text: the key is left out, and the sign equals
        // the plain one.
        for (String blank : new String[] {null, "  "}) {
            sent = signedParam(blank);
            assertFalse(sent.containsKey("classificationSecret"));
            assertEquals(SIGN_PLAIN, sent.getString("sign"));
        }
    }

    @Test
    public void realPerson() {
        assertServed(new RealPersonRequest(PROFILE, image("video64")).getRpcResponse(), "realPerson", "materialValue", "video64");
    }

    @Test
    public void detectFace() {
        assertServed(new DetectFaceRequest(PROFILE, image("face64")).getRpcResponse(), "detectFace", "materialValue", "face64");
    }

    @Test
    public void requestsLeaveNoSocketOpen() {
        // The cast works only on JVMs that expose this Unix MXBean; elsewhere the test fails with
        // ClassCastException.
        UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        // Call by call, as a collection in between closes leaked sockets.
        for (int i = 0; i < 5; i++) {
            long before = os.getOpenFileDescriptorCount();
            detectFace();
            // At most one descriptor of growth is allowed per call, measured afresh each round.
            assertTrue(os.getOpenFileDescriptorCount() < before + 2);
        }
    }

    @Test
    public void faceAttribute() {
        assertServed(new FaceAttributeRequest(PROFILE, image("attr64")).getRpcResponse(), "faceAttribute", "materialValue", "attr64");
    }

    @Test
    public void compareFace() {
        CompareFaceDTO param = new CompareFaceDTO();
        // Source and target use different types, a URL and a text value; only targetImageValue is
        // checked in the echo.
        param.setSourceImageType("2");
        param.setSourceImageValue("http://127.0.0.1/a.jpg");
        param.setTargetImageType("1");
        param.setTargetImageValue("target64");
        assertServed(new CompareFaceRequest(PROFILE, param).getRpcResponse(), "faceCompare", "targetImageValue", "target64");
    }

    @Test
    public void bindAX() {
        AXBindDTO param = new AXBindDTO();
        param.setAphoneNumber("13800000001");
        param.setXphoneNumber("17000000001");
        assertServed(new AXBindRequest(PROFILE, param).getRpcResponse(), "orderNumberAXBinding", "aphoneNumber", "13800000001");
    }

    @Test
    public void unbindAX() {
        Map<String, Object> param = new HashMap<>();
        param.put("xphoneNumber", "17000000001");
        assertServed(new AXUnBindRequest(PROFILE, param).getRpcResponse(), "orderNumberAXUnBinding", "xphoneNumber", "17000000001");
    }

    @Test
    public void sendMessageToMultiple() {
        Map<String, Object> param = new HashMap<>();
        // The stub builds its sign text from each value's string form, here a parsed JSON array,
        // so the list must sign the same way on both sides.
        param.put("phoneNumbers", Arrays.asList("13800000001", "13800000002"));
        param.put("content", "hello");
        assertServed(new SendMessageToMultipleRequest(PROFILE, param).getRpcResponse(), "sendMessageToMultiple", "content", "hello");
    }

    @Test
    public void wrongSecretGetsStored401() {
        // The key is right but the secret is wrong, so the stub passes the accessKey check and
        // replies 401 "wrong sign", which getRpcResponse returns rather than throwing.
        RpcResponse response = new DetectFaceRequest(profile("ak", "wrong", null), image("face64")).getRpcResponse();
        assertEquals(Integer.valueOf(401), response.getHttpCode());
        assertEquals("wrong sign", JSONObject.parseObject(response.getBody()).getString("message"));
    }
}
