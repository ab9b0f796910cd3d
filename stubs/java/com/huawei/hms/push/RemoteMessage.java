/* Stand-in for Huawei Mobile Services (not served on Maven Central), a device service this machine
 * does not have: a push message. */
package com.huawei.hms.push;

import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    /** The data as a JSON object text. */
    public String getData() {
        return new JSONObject(data).toString();
    }
}
