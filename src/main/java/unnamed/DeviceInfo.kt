/*
 * Reads device facts from Build when an instance is created.
 */
package unnamed

import android.os.Build
import java.util.UUID

/** What the backend is told about this device: an id derived from the build, the app version, model and OS version. */
class DeviceInfo {
    /**
     * nameUUIDFromBytes gives a name-based UUID, so the same manufacturer, model and fingerprint
     * always give the same id. An update that changes the fingerprint changes the id.
     */
    val deviceId: String = UUID.nameUUIDFromBytes("${Build.MANUFACTURER}/${Build.MODEL}/${Build.FINGERPRINT}".toByteArray()).toString()
    val appVersion: String = APP_VERSION
    val model: String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    val osVersion: String = "Android ${Build.VERSION.RELEASE}"

    companion object {
        const val APP_VERSION = "1.0.0"
        const val BUILD_NUMBER = 1
    }
}
