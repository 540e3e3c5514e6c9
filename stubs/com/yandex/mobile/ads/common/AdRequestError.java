// Stand-in for Yandex Mobile Ads (not served here): the error a failed load reports.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final class Code {
        public static final int NETWORK_ERROR = 3;
    }

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
