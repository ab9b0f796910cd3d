/*
 * Rejects wrong length, non-digits or a leading zero before computing either check digit.
 */
package unnamed

/** The national identity number's check: 11 digits, not starting with 0, whose last two are check digits. */
object IdentityNumbers {
    @JvmStatic
    fun isValidIdentityNumber(number: String): Boolean {
        if (number.length != 11 || !number.all { it.isDigit() } || number[0] == '0') return false
        val d = number.map { it - '0' }
        val odd = d[0] + d[2] + d[4] + d[6] + d[8]
        val even = d[1] + d[3] + d[5] + d[7]
        // Example: 10000000146 gives odd 2 and even 0, and (14 - 0) mod 10 = 4 = d[9]; the digit
        // sum is 6 = d[10]. The +10 keeps a negative remainder within 0..9.
        return ((odd * 7 - even) % 10 + 10) % 10 == d[9] && d.take(10).sum() % 10 == d[10]
    }
}
