/*
 * Creates a receiver-less bound callable owned by source.owner().
 */
package unnamed

import kotlin.jvm.internal.CallableReference

class NoReceiverCallable(source: OwnerProvider) : BoundCallable(CallableReference.NO_RECEIVER, source.owner(), 0)
