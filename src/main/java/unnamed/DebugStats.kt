/*
 * Draws a small live stats panel in the top-end corner whenever the app's settings enable
 * performance metrics. PerformanceOverlay reads the setting from AppConfig's store through the
 * application's component. It counts window draws with a ViewTreeObserver listener, and once a
 * second it samples memory, core count and network type into remembered state that the StatRow
 * lines render. The draw counter is a plain IntArray shared by the draw listener and the sampling
 * loop, both on the main thread. The loop reads and resets it, so each value is the number of
 * draws in one window of about a second.
 */
@file:JvmName("DebugStatsKt")

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalbemex.TelegidApplication
import kotlinx.coroutines.delay

/** One line of the performance overlay: a label and its value. */
@Composable
fun StatRow(label: String, value: String) {
    Row {
        // The fixed 40 dp label width lines the values up in one column.
        Text(label, Modifier.width(40.dp), color = Color(0xFFB0BEC5), fontSize = 11.sp, lineHeight = 14.sp)
        Text(value, color = Color.White, fontSize = 11.sp, lineHeight = 14.sp)
    }
}

/**
 * The performance overlay, shown over every screen while the setting "show performance metrics" is
 * on: frames drawn in the last second, the app's memory and the device's, CPU cores, the network, and
 * a warning when the device runs low on memory. The column is OverlayContentLambda's stats body.
 */
@Composable
fun PerformanceOverlay() {
    val context = LocalContext.current
    // The component is reached through the composition's context. The cast throws
    // ClassCastException unless the application is TelegidApplication.
    val config = (context.applicationContext as TelegidApplication).appComponent.serviceModule.appConfig.get() as AppConfig
    val settings by config.store.settings.collectAsState()
    // Because this return comes before any remember or effect, turning the setting off disposes
    // the listener and cancels the loop. Turning it on again starts every value from zero.
    if (!settings.showPerformanceMetrics) return
    val fps = remember { mutableIntStateOf(0) }
    val usedRam = remember { mutableIntStateOf(0) }
    val totalRam = remember { mutableIntStateOf(0) }
    val cpuCores = remember { mutableIntStateOf(0) }
    val network = remember { mutableStateOf("—") }
    val lowMemory = remember { mutableStateOf(false) }
    // This is a plain array rather than Compose state, so counting draws never causes a
    // recomposition; only the loop turns the count into fps state.
    val frames = remember { intArrayOf(0) }
    val view = LocalView.current
    // Keyed on the view: a new view gets its own listener, and the old view's listener is removed
    // when this effect is disposed.
    DisposableEffect(view) {
        // frames are counted as the window draws them; nothing asks for extra frames
        val listener = ViewTreeObserver.OnDrawListener { frames[0]++ }
        view.viewTreeObserver.addOnDrawListener(listener)
        onDispose { view.viewTreeObserver.removeOnDrawListener(listener) }
    }
    // Keyed on Unit, so the loop starts once when the overlay appears and is cancelled at its
    // delay when the overlay leaves.
    LaunchedEffect(Unit) {
        val activities = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        while (true) {
            val runtime = Runtime.getRuntime()
            val memory = ActivityManager.MemoryInfo().also(activities::getMemoryInfo)
            // shr 20 turns bytes into whole MB, so 268,435,456 bytes show as 256. This figure is
            // the Java heap in use, not all of the process's memory.
            usedRam.intValue = ((runtime.totalMemory() - runtime.freeMemory()) shr 20).toInt()
            // totalMem is the device's RAM, so the two RAM figures come from different sources.
            totalRam.intValue = (memory.totalMem shr 20).toInt()
            lowMemory.value = memory.lowMemory
            cpuCores.intValue = runtime.availableProcessors()
            // With no active network, activeNetwork is null and getNetworkCapabilities returns
            // null, which is shown as "нет".
            val caps = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            // The transports are checked in this order, so a network that reports both Wi-Fi and
            // cellular shows Wi-Fi; any other transport shows "есть".
            network.value = when {
                caps == null -> "нет"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Мобильная"
                else -> "есть"
            }
            // The window is the 1000 ms delay plus the sampling work, so fps can read slightly
            // above the true rate. The reset right after the read starts the next window.
            fps.intValue = frames[0]
            frames[0] = 0
            delay(1000)
        }
    }
    // The panel sits 64 dp below the top edge and 8 dp in from the end edge, over whatever screen
    // is below.
    Box(Modifier.fillMaxSize().padding(top = 64.dp, end = 8.dp), contentAlignment = Alignment.TopEnd) {
        // An alpha of 0xCC makes the black backing about 80% opaque.
        Column(Modifier.background(Color(0xCC000000)).padding(10.dp, 8.dp)) {
            StatRow("FPS", fps.intValue.toString())
            StatRow("RAM", "${usedRam.intValue} / ${totalRam.intValue} MB")
            StatRow("CPU", "${cpuCores.intValue} ядер")
            StatRow("Сеть", network.value)
            // The warning line shows only while the latest sample reported lowMemory.
            if (lowMemory.value) Text("Мало памяти", color = Color(0xFFFF8A6B), fontSize = 11.sp, lineHeight = 14.sp)
        }
    }
}
