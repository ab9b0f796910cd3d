/*
 * Stands in for the phone's contacts. save() puts name and number pairs into a list that a
 * registered content provider serves. pick() answers the screen's contacts request with a data URI
 * whose last segment is the contact's index in that list, and query() reads that index back. The
 * list lives in this object across tests, so save() must run in a test before pick().
 */
package com.allenia.moov.profile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's contacts, played from the test's side: a contacts provider holding the given
 * contacts (a null number is a contact saved without one), and the user picking one of them in the
 * contacts app the screen opened.
 */
object ContactsDevice {
    private val contacts = mutableListOf<Pair<String, String?>>()
    private var device: Any? = null

    class Provider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME))
            // The index from the URI chooses the contact. A missing index or a null number gives
            // an empty cursor, which is how a contact saved without a number looks.
            contacts.getOrNull(uri.lastPathSegment!!.toInt())?.let { (name, number) -> if (number != null) cursor.addRow(arrayOf(number, name)) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Saves a contact on the phone. */
    fun save(name: String, number: String?) {
        // A new test (a new application) starts with an empty phone book.
        if (device !== RuntimeEnvironment.getApplication()) {
            contacts.clear()
            // Registers the provider under the contacts authority, so the app's queries for the
            // picked URI reach this list.
            Robolectric.setupContentProvider(Provider::class.java, "com.android.contacts")
            device = RuntimeEnvironment.getApplication()
        }
        contacts += name to number
    }

    /** The user picks the named contact in the contacts app the activity opened for a result. */
    fun pick(activity: Activity, name: String) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no contacts app was opened")
        // Also reads the plain started-activity queue, so later checks of what the screen started
        // begin after the contacts request.
        shadowOf(activity).nextStartedActivity
        // An unknown name gives index -1, and getOrNull(-1) in query returns null, so the cursor
        // comes back empty.
        val index = contacts.indexOfFirst { it.first == name }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.contacts/data/$index")))
    }
}
