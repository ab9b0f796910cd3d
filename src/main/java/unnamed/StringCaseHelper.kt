/*
 * No separator is added: join("a", null, "b") gives "ab".
 */
package unnamed

/** Joins texts into one, a missing one left out. */
object StringCaseHelper {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.filterNotNull().joinToString("")
}
