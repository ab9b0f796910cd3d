/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): its settings, set by the app (none by default). */
package com.pelteno.insider;

public final class ApiUrls {
    public static String BASE_URL = "";
    public static String packageName;
    public static String partnerName;
    /** Seconds between location updates; 0 leaves the request's own. */
    public static int locationInterval;

    private ApiUrls() {
    }
}
