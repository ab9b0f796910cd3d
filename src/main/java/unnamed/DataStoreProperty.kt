/*
 * Describes a property reference named dataStore whose getter takes a Context and returns a
 * DataStore. It reports itself as its own reflected callable, and resolveGetter is passed on to
 * the reflected property.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

abstract class DataStoreProperty(owner: Class<*>) : PropertyReferenceBase(
    CallableReference.NO_RECEIVER,
    owner,
    "dataStore",
    "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
    0
), ReflectedProperty {

    final override fun invoke(first: Any?, second: Any?): Any? {
        (this as DataStorePropertyImpl).resolveGetter()
        throw NullPointerException()
    }

    final override fun computeReflected(): ReflectedCallable = this

    final override fun resolveGetter() {
        (reflected as ReflectedProperty).resolveGetter()
    }
}
