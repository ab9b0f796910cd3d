/*
 * concat("a", null) gives "anull", and concat(null, "b") gives "nullb".
 */
package unnamed

/** Joins a host and a path (or any two strings) into one; a null part reads "null". */
object StringUtils {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
