/*
 * Contract for items that expose a long key and a string value.
 */
package com.garrevo.common.api.models.interfaces;

public interface KeyValuePair {
    long getKey();
    String getValue();
}
