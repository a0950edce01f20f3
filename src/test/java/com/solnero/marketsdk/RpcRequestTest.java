package com.solnero.marketsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSONObject;

public class RpcRequestTest {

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
        assertEquals(SIGN_PLAIN, sent.getString("sign"));
    }

    @Test
    public void classificationSecretIsSentAndSignedOnlyWhenItHasText() {
        JSONObject sent = signedParam("cs");
        assertEquals("cs", sent.getString("classificationSecret"));
        assertEquals(SIGN_CLASSIFIED, sent.getString("sign"));
        for (String blank : new String[] {null, "  "}) {
            sent = signedParam(blank);
            assertFalse(sent.containsKey("classificationSecret"));
            assertEquals(SIGN_PLAIN, sent.getString("sign"));
        }
    }
}
