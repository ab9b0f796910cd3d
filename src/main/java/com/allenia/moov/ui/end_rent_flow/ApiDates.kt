/*
 * Parses the API's date-time strings in the device's time zone, trying the fractional pattern
 * first and the plain pattern when that one fails.
 */
package com.allenia.moov.ui.end_rent_flow

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The API's date-times as the end-rent screens read them: "yyyy-MM-dd'T'HH:mm:ss", with or without
 * six fractional digits (the same two patterns as DateParser.parseIsoDateTime, which stays out of
 * the build).
 */
object ApiDates {
    @JvmStatic
    fun parse(value: String): Date = try {
        // Digits after the third are cut, so .123456 is read as 123 ms and not as 123456 ms.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).parse(value.replace(Regex("(\\.\\d{3})\\d+"), "$1"))!!
    } catch (e: ParseException) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(value)!!
    }
}
