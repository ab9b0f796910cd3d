/*
 * A single mutable flag shared across the process; it starts false and is held only in memory.
 */
package unnamed

/** Process-wide state: whether the Application has run its onCreate. */
object AppSession {
    @JvmField
    var applicationCreated = false
}
