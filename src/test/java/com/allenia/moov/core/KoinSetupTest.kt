/*
 * Lets SkyApplication start under Robolectric and checks that Koin resolves both the API service
 * and a screen's view model. It then makes one real request through that API to a local Backend.
 * The backend starts once for the class, and its api host URL goes into rc.BASE_URL before any
 * application is built; both are undone after the last test. Koin is stopped after each test
 * because the next application starts it again.
 */
package com.allenia.moov.core

import com.allenia.moov.backend.Backend
import com.allenia.moov.network.responses.PriceRulesResponse
import com.allenia.moov.ui.prelogin.splash.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.DefaultSkyRepository
import unnamed.Result

/**
 * SkyApplication's own start-up: Koin with the app's modules, and the main API on the backend
 * stand-in (Remote Config points BASE_URL at it).
 */
@RunWith(RobolectricTestRunner::class)
class KoinSetupTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            // Set in the class setup, before the application for any test is created.
            System.setProperty("rc.BASE_URL", backend.url("api"))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The property is cleared before the server stops, so later classes never see a URL
            // for a stopped server.
            System.clearProperty("rc.BASE_URL")
            backend.stop()
        }
    }

    // Each test gets a new SkyApplication, which starts Koin again.
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun applicationStartsKoinWhichHandsOutAViewModelAndTheApiServiceReadingTheBackend() {
        val api = GlobalContext.get().get<ApiService>()
        // The ApiService binding resolves to DefaultSkyRepository.
        assertTrue(api is DefaultSkyRepository)
        // and a screen's view model, built by its definition from the same graph
        assertNotNull(GlobalContext.get().get<SplashViewModel>())

        // getPriceRules is a suspend call, so it is run to completion here.
        val result = runBlocking { api.getPriceRules() }

        // The result's own text is the failure message, so a failed call shows what came back.
        assertTrue(result.toString(), result is Result.Success)
        val rules: List<PriceRulesResponse> = (result as Result.Success).data
        // Three rules come back in id order, and the second is checked by its English name.
        assertEquals(listOf(1, 2, 3), rules.map { it.id })
        assertEquals("Daily", rules[1].nameEn)
    }
}
