/*
 * Turns a JSON string into a typed value according to the key character of a CharClassPair: '0'
 * gives one object, '1' a list, '2' a map and '3' a set. Collections are first parsed with a
 * collection type taken from a helper class. Each element is then written back to JSON and parsed
 * again with its declared type, so the results come out as the requested classes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TypedJsonDecoder {

    public final GsonParser parser;

    public TypedJsonDecoder(final GsonParser gsonParser) {
        if (gsonParser == null) {
            // A null parser is rejected here, so deserialize never checks it.
            throw new NullPointerException("Parser should not be null");
        }
        this.parser = gsonParser;
    }

    public final <T> T deserialize(final String json, final CharClassPair item) throws Exception {
        switch (item.key) {
            case '1': {
                // With no element type, the list is empty and the JSON is never read.
                final List<T> list = item.firstType == null ? new ArrayList<T>() : parser.fromJson(json, new com.orhanobut.hawk.a(this).getType());
                if (item.firstType != null) {
                    final int count = list.size();
                    int i = 0;
                    // Elements are replaced in place by index. For a two-element array, count is 2
                    // and each slot i receives the re-parsed value of element i.
                    while (i < count) {
                        final Object element = list.get(i);
                        final String json2 = parser.gson.toJson(element);
                        list.set(i, parser.fromJson(json2, item.firstType));
                        i++;
                    }
                }
                return (T) list;
            }
            case '2': {
                final Map<T, T> output = new HashMap<>();
                // Both a key type and a value type are needed; if either is null, an empty map is
                // returned without parsing.
                if (item.firstType != null) if (item.secondType != null) {
                    final Map<T, T> map = parser.fromJson(json, new com.orhanobut.hawk.c(this).getType());
                    final Map<T, T> map2 = map;
                    for (final Map.Entry<T, T> e : map2.entrySet()) {
                        final String k = parser.gson.toJson(e.getKey());
                        final String v = parser.gson.toJson(e.getValue());
                        // Keys go through the same round trip, so keys that decode to equal values
                        // collapse and the later put wins.
                        final T key = parser.fromJson(k, item.firstType);
                        final T value = parser.fromJson(v, item.secondType);
                        output.put(key, value);
                    }
                }
                return (T)output;
            }
            case '3': {
                final Set<T> output = new HashSet<>();
                if (item.firstType != null) {
                    final Set<T> new_set = parser.fromJson(json, new com.orhanobut.hawk.b(this).getType());
                    final Set<T> result = new_set;
                    for (final T o : result) {
                        final String s = parser.gson.toJson(o);
                        // Because the output is a HashSet, elements that decode to equal values
                        // are kept once.
                        output.add(parser.fromJson(s, item.firstType));
                    }
                }
                return (T)output;
            }
            case '0': {
                return parser.fromJson(json, item.firstType);
            }
            default:
                // Any other key character returns null rather than throwing.
                return null;
        }
    }
}
