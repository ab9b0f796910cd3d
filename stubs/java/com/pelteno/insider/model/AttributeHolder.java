/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): the custom attributes of a call. */
package com.pelteno.insider.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AttributeHolder {
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
