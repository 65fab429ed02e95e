package com.galvebex.mobile

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from its launcher and shows the home screen with the backend's categories, its tabs and login card. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @Test
    fun startsToHomeWithCategories() {
        val main = AppRun.start()
        AppRun.idleUntil { AppRun.texts(main).any { it.contains("Semiconductors") } }
        assertTrue(AppRun.texts(main).contains("Passive Components"))
        assertTrue(AppRun.texts(main).containsAll(listOf("Categories", "Cart", "Datasheets", "Tools", "Log In", "Register")))
    }
}
