/*
 * Copies the strings into a new JSONArray in array order; a null array throws NullPointerException
 * at the loop.
 */
package com.garrevo.common.helpers.json;

import org.json.JSONArray;

/**
 * JSON building helpers.
 */
public final class JSONHelper {

    private JSONHelper() {
    }

    public static JSONArray createJsonArray(String[] items) {
        JSONArray array = new JSONArray();
        for (String item : items) {
            array.put(item);
        }
        return array;
    }
}
