/*
 * A ready-made runtime instance of the SkipExecutor annotation, shared through INSTANCE and
 * implemented by hand.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultAnnotation implements SkipExecutor {
    public static final DefaultAnnotation INSTANCE = new DefaultAnnotation();

    @Override // java.lang.annotation.Annotation
    public final Class<? extends Annotation> annotationType() {
        return SkipExecutor.class;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        // Any SkipExecutor instance counts as equal, whatever its class.
        return obj instanceof SkipExecutor;
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        // Constant, so it stays consistent with equals, which treats every SkipExecutor as equal.
        return 0;
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@" + SkipExecutor.class.getName() + "()";
    }
}
