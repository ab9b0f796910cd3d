/* Stand-in for Huawei Mobile Services (not served on Maven Central), a device service this machine
 * does not have: a failed call. */
package com.huawei.hms.common;

public class ApiException extends Exception {
    /** The code of every call here: HMS Core is not on this device. */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public static ApiException missing() {
        return new ApiException(SERVICE_MISSING, "HMS Core is not available on this device");
    }

    public int getStatusCode() {
        return statusCode;
    }
}
