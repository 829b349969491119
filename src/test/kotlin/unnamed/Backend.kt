package unnamed

import androidx.test.core.app.ApplicationProvider
import com.jalbemex.stubs.AndroidKeyStoreStandIn
import com.jalbemex.stubs.BackendStub
import com.jalbemex.TelegidApplication

/** The backend stand-in on a free port, with the app's base URLs pointed at it. */
object Backend {
    val stub: BackendStub by lazy {
        BackendStub.start(0).also {
            System.setProperty("jalbemex.backend", it.baseUrl())
            AndroidKeyStoreStandIn.install()
        }
    }

    /** The data layer of the running application, as the app builds it (fresh for each test's application). */
    fun services(): ServiceModule {
        stub
        return ApplicationProvider.getApplicationContext<TelegidApplication>().appComponent.serviceModule
    }
}
