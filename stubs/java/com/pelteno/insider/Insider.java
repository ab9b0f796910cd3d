/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): its entry point. Nothing is sent: the events, attributes,
 * purchases, exceptions and requests handed to it are kept in memory for the start command and
 * tests to read. */
package com.pelteno.insider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum Insider {
    Instance;

    private final List<TaggedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public void tagEvent(String name) {
        tagEventWithParameters(name, Collections.emptyMap());
    }

    public void tagEventWithParameters(String name, Map<String, Object> parameters) {
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("Insider event needs a name");
        events.add(new TaggedEvent(name, parameters));
    }

    public void trackPurchasedItems(String orderId, String productId, String name, String category, String subCategory,
                                    Double price, String currency) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("order_id", orderId);
        p.put("product_id", productId);
        p.put("name", name);
        p.put("category", category);
        p.put("sub_category", subCategory);
        p.put("price", price);
        p.put("currency", currency);
        tagEventWithParameters("purchase", p);
    }

    public void setCustomAttributeWithString(String key, String value) {
        if (value == null) attributes.remove(key);
        else attributes.put(key, value);
    }

    public void setCustomAttributeWithBoolean(String key, boolean value) {
        attributes.put(key, value);
    }

    public void putException(Throwable e) {
        if (e != null) exceptions.add(e);
    }

    /** The events tagged (purchases as "purchase"), in order; tests may clear the list. */
    public List<TaggedEvent> events() {
        return events;
    }

    public Map<String, Object> attributes() {
        return attributes;
    }

    public List<Throwable> exceptions() {
        return exceptions;
    }

    /** The requests the SDK would have sent to its own servers. */
    public List<Request> requests() {
        return requests;
    }

    public static final class TaggedEvent {
        public final String name;
        public final Map<String, Object> parameters;

        TaggedEvent(String name, Map<String, Object> parameters) {
            this.name = name;
            this.parameters = Collections.unmodifiableMap(new LinkedHashMap<>(parameters));
        }

        @Override
        public String toString() {
            return name + " " + parameters;
        }
    }

    public static final class Request {
        public final String url;
        public final String body;
        public final com.pelteno.insider.config.RequestType type;

        Request(String url, String body, com.pelteno.insider.config.RequestType type) {
            this.url = url;
            this.body = body;
            this.type = type;
        }
    }
}
