/*
 * A mutable holder for the countdown's current number, starting at 0.
 */
package unnamed

/** The number the countdown before recording shows (3, 2, 1). */
class CountdownCounter {
    var value: Int = 0
}
