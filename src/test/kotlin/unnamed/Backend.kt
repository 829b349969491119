/*
 * Starts one backend stub for the whole test JVM on a free port and passes its base URL to every
 * class loader through a system property. url does this lazily, and start() and services() read it
 * first, so the server runs before the app builds its services.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.jalbemex.TelegidApplication
import com.jalbemex.stubs.AndroidKeyStoreStandIn
import com.jalbemex.stubs.BackendStub
import java.net.URL
import java.net.URLEncoder

/**
 * The backend stand-in, one for the whole test JVM (the setting jalbemex.backend carries it across
 * Robolectric's class loaders), with the app's base URLs pointed at it.
 */
object Backend {
    val url: String by lazy {
        // Locks the System properties object, which every class loader shares, so two copies of
        // this object can't both start a server.
        synchronized(System.getProperties()) {
            System.getProperty("jalbemex.backend")
                ?: BackendStub.start(0).baseUrl().also { System.setProperty("jalbemex.backend", it) }
        }.also { AndroidKeyStoreStandIn.install() }
    }

    /** Starts the stand-in, before a test's activity (the previous test's one is closed). */
    fun start() {
        url
        com.jalbemex.AppScreen.closeShown()
    }

    /** The stand-in answers 404 on this API path until [restore]. */
    fun withdraw(apiPath: String) = control("withdraw", apiPath)

    fun restore(apiPath: String) = control("restore", apiPath)

    /** The feedback the stand-in has received, as JSON. */
    fun reports(): String = URL(url + "stub/reports").readText()

    private fun control(op: String, apiPath: String) {
        // Opening and closing the stream is enough to send the request; the body is not read.
        URL(url + "stub/$op?path=" + URLEncoder.encode(apiPath, "UTF-8")).openStream().close()
    }

    /** The data layer of the running application, as the app builds it (fresh for each test's application). */
    fun services(): ServiceModule {
        url
        return ApplicationProvider.getApplicationContext<TelegidApplication>().appComponent.serviceModule
    }
}
