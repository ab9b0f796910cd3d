/*
 * Stand-in for the Obsalio SDK (not served on Maven Central): the base of every event. An event's
 * data are its fields, each under the key its serialisation annotation names (the field name when
 * it has none).
 */
package com.obsalio;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ObsalioEvent {
    private final long createdAt = System.currentTimeMillis();

    /** The event's code, as the panel knows it. */
    public abstract String eventCode();

    public long getCreatedAt() {
        return createdAt;
    }

    /** The event's set fields by key (null fields left out). */
    public Map<String, Object> data() {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Class<?> c = getClass(); c != null && c != ObsalioEvent.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    Object value = f.get(this);
                    if (value != null) data.put(key(f), value);
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field that cannot be read is no datum
                }
            }
        }
        return data;
    }

    private static String key(Field f) {
        for (Annotation a : f.getDeclaredAnnotations()) {
            try {
                Method value = a.annotationType().getMethod("value");
                if (value.getReturnType() == String.class) return (String) value.invoke(a);
            } catch (ReflectiveOperationException ignored) {
                // an annotation without a string value names no key
            }
        }
        return f.getName();
    }

    @Override
    public String toString() {
        return eventCode() + " " + data();
    }
}
