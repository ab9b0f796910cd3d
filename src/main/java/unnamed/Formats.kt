/*
 * Every call builds a new DecimalFormat with the default locale's symbols, which rounds HALF_EVEN;
 * the aliases below just return formatAmount or formatNumber. toNumber keeps non-whole and
 * out-of-Int-range values as Double, so 2.5 and 3e9 stay Double while 12.0 becomes 12.
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * Number formats for prices and distances as the screens show them, in the device's locale:
 * amounts with two decimals, other numbers with at most two and no trailing zeros.
 */

private fun pattern(pattern: String) = DecimalFormat(pattern, DecimalFormatSymbols(Locale.getDefault()))

/** 1234.5 -> "1.234,50" (tr) / "1,234.50" (en). */
fun Double.formatAmount(): String = pattern("#,##0.00").format(this)

fun Double.formatPrice(): String = formatAmount()

val Double.formattedPrice: String get() = formatAmount()

/** 1234.5 -> "1.234,5"; 12.0 -> "12". */
fun Double.formatNumber(): String = pattern("#,##0.##").format(this)

/**
 * Renamed for the JVM because this function and the Double.formatNumber extension would both
 * compile to a static formatNumber(double).
 */
@JvmName("formatNumberOf")
fun formatNumber(value: Double): String = value.formatNumber()

val Double.formatted: String get() = formatNumber()

fun Double.toDecimalString(): String = formatNumber()

/** A whole value as an Int (12.0 -> 12), any other as it is. */
fun Double.toNumber(): Number = if (this % 1.0 == 0.0 && this <= Int.MAX_VALUE && this >= Int.MIN_VALUE) toInt() else this
