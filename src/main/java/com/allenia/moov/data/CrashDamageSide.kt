/*
 * Kinds of crash item, each with a snake_case code: two are damage reports and three concern the
 * opponent.
 */
package com.allenia.moov.data

enum class CrashDamageSide(
    val code: String
) {
    DAMAGE_REPORT("damage_report"),
    DAMAGE_REPORT_2("damage_report_2"),
    ALCOHOL_REPORT("alcohol_report"),
    OPPONENT_POLICY("opponent_policy"),
    OPPONENT_LICENSE("opponent_license"),
    OPPONENT_DRIVER_LICENSE("opponent_driver_license")
}
