/*
 * Runs block with the non-null list only when every element is non-null; an empty list passes too,
 * and block then receives an empty list.
 */
package unnamed

/** Runs the block with the values when none of them is null. */
inline fun <T : Any> List<T?>.whenAllNotNull(block: (List<T>) -> Unit) {
    if (all { it != null }) block(filterNotNull())
}
