package com.solnero.marketsdk;

/**
 * 服务常量
 */
class ServerConstants {

    /**
     * Each request class posts to one of these. All share one host and path prefix, so moving the
     * host means editing every constant.
     */
    static final String REAL_PERSON_URL = "https://api.vendor.example/smartmarket/service/realPerson";

    static final String DETECT_FACE_URL = "https://api.vendor.example/smartmarket/service/detectFace";

    static final String FACE_COMPARE_URL = "https://api.vendor.example/smartmarket/service/faceCompare";

    static final String FACE_ATTRIBUTE_URL = "https://api.vendor.example/smartmarket/service/faceAttribute";

    static final String AX_BIND_URL = "https://api.vendor.example/smartmarket/service/orderNumberAXBinding";

    static final String AX_UNBIND_URL = "https://api.vendor.example/smartmarket/service/orderNumberAXUnBinding";

    static final String SEND_MESSAGE_URL = "https://api.vendor.example/smartmarket/service/sendMessageToMultiple";

}
