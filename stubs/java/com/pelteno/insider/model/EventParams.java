/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): the parameters of an event. */
package com.pelteno.insider.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventParams {
    private final Map<String, Object> params = new ConcurrentHashMap<>();

    public Map<String, Object> getParams() {
        return params;
    }
}
