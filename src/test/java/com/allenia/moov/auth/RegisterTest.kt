package com.allenia.moov.auth

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.allenia.moov.R
import com.allenia.moov.data.LicenseSide
import com.allenia.moov.startrent.Host
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.auth.register.RegisterAction
import com.allenia.moov.ui.auth.register.RegisterFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.koin.java.KoinJavaComponent
import unnamed.AppPreferences
import unnamed.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The register screen's personal information (RegisterFragment), opened in the auth graph by the
 * action of the video onboarding that nothing in the app takes: the form saves the customer.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AuthScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    /**
     * Runs after each test, so every test starts from a fresh activity.
     */
    @After fun after() = tearDown()

    /**
     * Reaches the view model through two managers: the activity's fragment container holds the
     * navigation host, and that host's child manager has the current destination as its primary
     * navigation fragment. The cast throws unless the register screen is the current destination,
     * so call this only after openRegister.
     */
    private fun model() = ((activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment as RegisterFragment).viewModel

    /**
     * True when view(id) finds the view, false when it fails with an AssertionError; any other
     * exception still propagates. This lets waitFor poll for a view without failing the test.
     */
    private fun shown(id: Int) = try { view(id); true } catch (e: AssertionError) { false }

    /** A copy of the customer without a video, signed in; the video onboarding, then the register action. */
    private fun openRegister(id: String) {
        // A deep copy, so edits made by one test reach neither the seeded customer nor the other
        // tests. The id property is overwritten so the stored copy carries its new key. The !!
        // throws if the seed lacks that customer.
        backend.store.users[id] = backend.store.users["user-auth-3"]!!.deepCopy().apply { addProperty("id", id) }
        Host.signIn(backend, id)
        // Done before the activity is built, because the screen asks for this device after saving.
        deviceRegistered()
        Host.allowCamera()
        val intent = AuthActivity.createVideoIntent(RuntimeEnvironment.getApplication(), 4)
        activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        AuthDevice.navigate(activity, "action_video_to_register")
        // The form only counts as ready once the name field holds the seeded first name, so typing
        // starts on a form already filled from the backend copy.
        waitFor("the customer's details") { shown(R.id.name_edit_text) && (view(R.id.name_edit_text) as android.widget.TextView).text.toString() == "Selin" }
    }

    /** This device as the app's start registers it (the screen asks for it after saving). */
    private fun deviceRegistered() {
        KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java).prefs.edit().putString("uuid", "device-register").apply()
        val body = """{"device_id":"device-register"}""".toRequestBody("application/json".toMediaType())
        // execute() runs the call synchronously on the test thread; close() releases the response,
        // whose body is not read.
        OkHttpClient().newCall(Request.Builder().url(backend.url("api") + "v1/customer/device/").post(body).build()).execute().close()
    }

    @Test
    fun thePersonalInformationIsSaved() {
        openRegister("user-register-1")
        type(R.id.name_edit_text, "Deniz")
        type(R.id.surname_edit_text, "Yilmaz")
        type(R.id.birth_date_edit_text, "12.03.1990")
        type(R.id.email_edit_text, "deniz@example.com")
        type(R.id.identity_number_edit_text, "10000000078")
        tap(R.id.submit_button)
        // The activity finishing is taken as the sign that saving is done; only then is the stored
        // customer read.
        waitFor("the screen to finish") { activity.isFinishing }
        val user = backend.store.users["user-register-1"]!!
        assertEquals("Deniz", user.get("first_name").asString)
        assertEquals("Yilmaz", user.get("last_name").asString)
        // The dotted day.month.year input must come back reordered into the dashed year-month-day
        // form the backend stores.
        assertEquals("1990-03-12", user.get("birth_date").asString)
        assertEquals("deniz@example.com", user.get("email").asString)
        assertEquals("10000000078", user.get("identity_number").asString)
    }

    @Test
    fun aDriverUnderNineteenIsRefused() {
        openRegister("user-register-2")
        // Exactly eighteen years before today, formatted as the form's dd.MM.yyyy in the default
        // locale, so the driver is under nineteen whatever day the test runs.
        val young = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.time
        type(R.id.birth_date_edit_text, SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(young))
        type(R.id.email_edit_text, "selin@example.com")
        tap(R.id.submit_button)
        // Waits on the warning's title; its description is checked once the title is there.
        waitFor("the app's warning") { activity.getString(R.string.birthday_control) in texts() }
        assertTrue(activity.getString(R.string.birthday_control_description) in texts())
        // The stored birth date is still the seeded one, so the refused date never reached the
        // backend.
        assertEquals("1995-07-02", backend.store.users["user-register-2"]!!.get("birth_date").asString)
    }

    @Test
    fun aCancelledSecondPhotoKeepsTheFirst() {
        openRegister("user-register-3")
        Host.cameraApp()
        // The pictures directory is created, and external storage is pointed at its parent, before
        // the file provider's roots are forgotten, so a photo file can be made under it.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(pictures.parentFile!!.toPath()) // a device's Pictures lie in its external storage
        com.allenia.moov.forgetFileProviderRoots()
        val model = model()
        // Posts a front-side CapturePhoto event and idles so the screen starts the camera for a
        // result. It then hands that same intent back with the given result code and idles again
        // so the result is handled.
        fun capture(result: Int) {
            model.error.postValue(Event(RegisterAction.CapturePhoto(LicenseSide.FRONT)))
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        capture(Activity.RESULT_OK)
        // The first, accepted capture sets the front photo path; the second, cancelled one must
        // leave that path as it was.
        val first = model.licenseFrontPhotoPath.value
        capture(Activity.RESULT_CANCELED)
        assertEquals(first, model.licenseFrontPhotoPath.value)
    }

    @Test
    fun aCameraRefusedForGoodIsNotAskedForAgain() {
        openRegister("user-register-4")
        // The camera is denied before the photo action, so the screen shows exactly one
        // MaterialDialog; single() fails the test on zero or several. Its positive button then
        // requests the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        model().error.postValue(Event(RegisterAction.CapturePhoto(LicenseSide.FRONT)))
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().single().getActionButton(WhichButton.POSITIVE).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // The request is answered with the permission denied, and after idling no MaterialDialog
        // may still be showing.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getShownDialogs().any { it is MaterialDialog && it.isShowing })
    }
}
