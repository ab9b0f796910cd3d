/*
 * Static helpers. One creates a Koin single-instance factory and registers it in a module's
 * primary-type index. The others concatenate strings and longs, put four entries into a map or
 * set, and compute a scaled offset.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Small string and collection helpers.
 */
public final class CommonUtils {
    public static SingleInstanceFactory createSubject(BeanDefinition factoryInfo, Module factoryRegistry) {
        SingleInstanceFactory subject = new SingleInstanceFactory(factoryInfo);
        // The factory is indexed under its definition's primary type before it is returned, so the
        // module can find it.
        factoryRegistry.indexPrimaryType(subject);
        return subject;
    }

    public static String concatWithLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder concatStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Later puts overwrite earlier ones, so if keys repeat the last value wins.
     */
    public static void putAllInts(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    /**
     * Duplicate strings collapse, so the set may gain fewer than four new entries.
     */
    public static void addAllStrings(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    /**
     * Computes (f - f2) * f3 + f4. For example, f=5, f2=1, f3=2 and f4=3 give 4 * 2 + 3 = 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }
}
