/*
 * Checks how BaseViewModel turns a caught exception into one of the shared BaseViewEvent values,
 * and how Result.Error exposes an HTTP status. Before each test the architecture task executor
 * gets an inline delegate, so LiveData values set from onError can be read on the next line. The
 * delegate is cleared after each test.
 */
package com.allenia.moov.core

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import unnamed.BaseViewEvent
import unnamed.BaseViewModel
import unnamed.Result
import java.io.IOException

/** How a failed call reaches the screen: as a Result.Failure, then as the shared error event. */
class BaseViewModelTest {

    /**
     * Adds nothing; it only gives the tests an instance of BaseViewModel.
     */
    private class Model : BaseViewModel()

    @Before
    fun runLiveDataInline() {
        /**
         * Runs every task on the calling thread and reports it as the main thread, so posted
         * LiveData values land at once.
         */
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun restore() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * Builds the HttpException Retrofit raises for a failed response with this status and body.
     */
    private fun http(code: Int, body: String = "") =
        HttpException(Response.error<Any>(code, body.toResponseBody()))

    /**
     * A new model for each call, so the event read is the first one and getContentIfNotHandled
     * still returns it.
     */
    private fun shown(e: Exception): BaseViewEvent = Model().run {
        onError(e)
        events.value!!.getContentIfNotHandled()!!
    }

    @Test
    fun failuresBecomeTheSharedErrorEvents() {
        assertSame(BaseViewEvent.ConnectivityError, shown(IOException("offline")))
        assertSame(BaseViewEvent.UserNotFound, shown(http(401)))
        assertSame(BaseViewEvent.NotFound, shown(http(404)))
        // A 502 with an HTML body, which has no detail field to show, becomes the generic server
        // event.
        assertSame(BaseViewEvent.ServerNotFound, shown(http(502, "<html>bad gateway</html>")))
        // For a 400 with a JSON body, the message shown is the text of its detail field.
        val message = shown(http(400, """{"detail":"Plate not found"}"""))
        assertEquals("Plate not found", (message as BaseViewEvent.ErrorMessage).message)
    }

    @Test
    fun anErrorIsAFailureWithItsHttpCode() {
        val result: Result<String> = Result.Error(http(409))
        assertTrue(result is Result.Failure)
        assertEquals(409, (result as Result.Failure).httpCode)
        // An error that is not an HTTP exception reports 0 as its status.
        assertEquals(0, Result.Error<String>(IOException()).httpCode)
    }
}
