/*
 * Lets a caller decide which classes and fields are skipped.
 */
package unnamed;

public interface ExclusionStrategy {
    boolean shouldSkipClass(Class<?> clazz);

    boolean shouldSkipField(FieldAttributes f);
}
