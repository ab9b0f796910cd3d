/* Stand-in for the Obsalio SDK (not served on Maven Central): the base of a request to the panel. */
package com.obsalio;

public abstract class RequestBase {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    private final int version;

    protected RequestBase(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public int getHttpMethod() {
        return METHOD_POST;
    }

    public abstract Class<? extends ResponseBase> getResponseClass();

    /** The path under the panel's api, e.g. "/coupon/fetch". */
    public abstract String path();
}
