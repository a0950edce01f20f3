package com.solnero.marketsdk;

/**
 * 服务常量
 */
class ServerConstants {

    /**
     * Each request class posts to one of these. The part before the path comes from the system
     * property marketsdk.server, read once when the class loads.
     */
    private static final String SERVICE = System.getProperty("marketsdk.server", "https://api.vendor.example") + "/smartmarket/service/";

    static final String REAL_PERSON_URL = SERVICE + "realPerson";

    static final String DETECT_FACE_URL = SERVICE + "detectFace";

    static final String FACE_COMPARE_URL = SERVICE + "faceCompare";

    static final String FACE_ATTRIBUTE_URL = SERVICE + "faceAttribute";

    static final String AX_BIND_URL = SERVICE + "orderNumberAXBinding";

    static final String AX_UNBIND_URL = SERVICE + "orderNumberAXUnBinding";

    static final String SEND_MESSAGE_URL = SERVICE + "sendMessageToMultiple";

}
