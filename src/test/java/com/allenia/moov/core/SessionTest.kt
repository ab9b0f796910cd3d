/*
 * Follows the login session through the app's Koin graph against two routes added to a local
 * Backend on its register host. The verify route issues a token derived from the mfa_token query
 * value. The profile route appends the Authorization header it receives, or null, to a list shared
 * by the class. The test verifies a code, checks the stored token, the header on the profile call
 * and the stored user, then clears the session and checks that the next profile call goes without
 * the header.
 */
package com.allenia.moov.core

import com.allenia.moov.backend.Backend
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences
import unnamed.AuthApi
import unnamed.CancelRentRepository
import unnamed.Result

/**
 * The session the app keeps: the token a verified code brings is stored, sent with the next
 * requests, and dropped on logout.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    companion object {
        private lateinit var backend: Backend
        /**
         * Lives in the companion so the route handlers can append to it; an entry is null when a
         * request came without the header.
         */
        private val authorizations = mutableListOf<String?>()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            // The test's own register host: a code exchange that issues a token, and a profile
            // call that answers with the header it received.
            backend.route("POST", "register", "v1/otp/verify") { request ->
                Backend.Response.ok(JsonObject().apply {
                    // The token repeats the mfa_token value, so a code for mfa-1 must yield
                    // token-of-mfa-1.
                    addProperty("access_token", "token-of-" + request.query["mfa_token"])
                    addProperty("refresh_token", "r")
                    addProperty("token_type", "Bearer")
                    addProperty("expires_in", 3600)
                })
            }
            backend.route("GET", "register", "v1/user/me") { request ->
                authorizations.add(request.header("Authorization"))
                Backend.Response.ok(JsonObject().apply { addProperty("email", "driver@example.com") })
            }
            // The register URL is set before any test's application is built.
            System.setProperty("rc.REGISTER_URL", backend.url("register"))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty("rc.REGISTER_URL")
            backend.stop()
        }
    }

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun verifiedCodeStoresTheTokenThatLaterRequestsCarry() {
        val koin = GlobalContext.get()
        val auth = koin.get<AuthApi>()
        val preferences = koin.get<AppPreferences>()

        // Verifying the code also makes the app fetch the profile with the token it just received.
        val login = runBlocking { auth.verifyMfaCode("mfa-1", "123456") }

        assertTrue(login.toString(), login is Result.Success)
        assertEquals("token-of-mfa-1", preferences.token?.accessToken)
        // The header is the token type and the access token joined by a space: Bearer plus
        // token-of-mfa-1.
        assertEquals("Bearer token-of-mfa-1", authorizations.last())
        // The profile fetched with the new token is stored as the user.
        assertEquals("driver@example.com", koin.get<CancelRentRepository>().user?.email)

        // Clearing the session drops both the token and the stored user.
        preferences.clearAuth()

        assertNull(preferences.token)
        assertNull(preferences.user)
        // Only the header the route records matters here; the call's result is ignored.
        runBlocking { auth.getCurrentUser() }
        // Null means the request after logout carried no Authorization header at all.
        assertNull(authorizations.last())
    }
}
