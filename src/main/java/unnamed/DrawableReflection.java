/*
 * Finds GradientDrawable's nested GradientState class by simple name through reflection, once,
 * when this class is initialized. Also offers a helper that opens a declared field for reflective
 * access. Initialization fails with RuntimeException if GradientState is absent, or if it is
 * present but RotateDrawable has no nested RotateState.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableReflection {
    public static final Class<?> gradientStateClass;
    static {
        Class<?> found = null;
        // The label lets a RotateState match leave both loops at once. Reaching the throw after
        // the inner loop means GradientState matched but no RotateState did.
        search:
        for (Class clsSP : GradientDrawable.class.getDeclaredClasses()) {
            Intrinsics.checkExpressionValueIsNotNull(clsSP, "singleClass");
            if (Intrinsics.areEqual(clsSP.getSimpleName(), "GradientState")) {
                found = clsSP;
                for (Class clsDP : RotateDrawable.class.getDeclaredClasses()) {
                    Intrinsics.checkExpressionValueIsNotNull(clsDP, "singleClass");
                    if (Intrinsics.areEqual(clsDP.getSimpleName(), "RotateState")) {
                        break search;
                    }
                }
                throw new RuntimeException("RotateState could not be found in current RotateDrawable implementation");
            }
        }
        // Reached only when no nested class of GradientDrawable is named GradientState.
        if (found == null) {
            throw new RuntimeException("GradientState could not be found in current GradientDrawable implementation");
        }
        gradientStateClass = found;
    }

    /**
     * Looks up a field declared directly on cls, not an inherited one, so an unknown name throws
     * NoSuchFieldException. setAccessible lets private fields be read and written.
     */
    public static final Field getAccessibleField(Class<?> cls, String name) throws SecurityException, NoSuchFieldException {
        Field declaredField = cls.getDeclaredField(name);
        Intrinsics.checkExpressionValueIsNotNull(declaredField, "field");
        declaredField.setAccessible(true);
        return declaredField;
    }
}
