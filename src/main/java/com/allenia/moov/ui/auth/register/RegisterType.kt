/*
 * Names the two kinds of register step: information and license.
 */
package com.allenia.moov.ui.auth.register

enum class RegisterType {
    INFORMATION,
    LICENSE,
}
