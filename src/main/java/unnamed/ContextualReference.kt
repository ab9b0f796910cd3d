/*
 * Builds a FrameHorizontalMarginProperty with no bound receiver, the given class's Java class, and
 * 0.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass

class ContextualReference(
    kClass: KClass<*>
) : FrameHorizontalMarginProperty(
    CallableReference.NO_RECEIVER,
    kClass.java,
    0
)
