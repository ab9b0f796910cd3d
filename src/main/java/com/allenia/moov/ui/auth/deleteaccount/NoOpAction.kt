/*
 * Action that does nothing, given to GenericAlertDialog by showErrorDialog.
 */
package com.allenia.moov.ui.auth.deleteaccount

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
