/*
 * Formats a price with two decimals and an English dot separator, optionally adding a space and a
 * currency sign: 12.5 gives 12.50.
 */
package com.allenia.moov.utils.helpers;

import java.util.Locale;

public class PriceHelper {
  public static String priceFormat(Double price, boolean isCurrenyShowing) {
    return isCurrenyShowing
            ? String.format(Locale.ENGLISH, "%.2f \u20ba", price)
            : String.format(Locale.ENGLISH, "%.2f", price);
  }
}
