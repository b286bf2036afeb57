/*
 * Drives the home screen's first photo load into three failures: no network, a key the API
 * rejects, and a body that is not JSON. Each test checks the message the loader shows. openHome
 * starts MainActivity and waits for the try-again button, so every test begins after the first
 * load has already failed.
 */
package com.brateza.hdwallpapers

import android.net.ConnectivityManager
import android.view.View
import com.brateza.hdwallpapers.activities.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** How ApiCall's failures reach the home screen's loader. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorTest {

    private fun openHome(): App {
        val app = App()
        // The activity is started directly rather than through App.launch, because launch calls
        // Api.use() and would reset the key or URL the test has just set.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.at(R.id.homeFragment)
        waitUntil { app.find<View>(R.id.btTryAgain).visibility == View.VISIBLE }
        return app
    }

    private fun App.message() = activity.window.decorView.text(R.id.tvMessage)

    @Test
    fun offlineShowsNoInternetAndRequestsNothing() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Api.use()
        val app = openHome()
        assertEquals(app.activity.getString(R.string.no_internet_message), app.message())
        assertEquals(View.VISIBLE, app.find<View>(R.id.errorInternet).visibility)
        // A second of clock time gives any request a chance to land. The grid still having no
        // items afterwards shows that none was made.
        idle(1000)
        assertEquals(0, app.items())
    }

    @Test
    fun wrongKeyShowsTheServersMessageAndTryAgainReloads() {
        Api.use("wrong")
        val app = openHome()
        // The expected text is the first entry of the errors array the server returns for the
        // photos path with the wrong key.
        val errors = served("photos", "wrong").asJsonObject["errors"].asJsonArray
        assertEquals(errors[0].asString, app.message())

        // The valid key is restored before try again is clicked, so the reload succeeds and must
        // show the first page of latest photos.
        Api.use()
        app.find<View>(R.id.btTryAgain).performClick()
        waitUntil { app.items() > 0 }
        assertEquals(servedIds("photos?order_by=latest&per_page=20&page=1"), app.gridIds())
    }

    @Test
    fun bodyThatIsNotJsonShowsSomethingWentWrong() {
        // Port 0 lets the system pick a free port. The handler answers every path with status 200
        // and the 8-byte body "not json".
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 8)
            exchange.responseBody.use { it.write("not json".toByteArray()) }
        }
        server.start()
        try {
            Api.use()
            // The URL property is set after Api.use, so it replaces the URL that use wrote and
            // points the app at this server.
            System.setProperty("hdwallpapers.api.url", "http://127.0.0.1:${server.address.port}/")
            val app = openHome()
            assertEquals(app.activity.getString(R.string.something_went_wrong), app.message())
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
