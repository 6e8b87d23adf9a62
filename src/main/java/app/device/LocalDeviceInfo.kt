package app.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

data class DeviceInfo(val isTablet: Boolean)

/** The device the screen runs on: a tablet when its smallest side is at least 600 dp. */
object LocalDeviceInfo {
    val current: DeviceInfo
        @Composable get() = DeviceInfo(LocalConfiguration.current.smallestScreenWidthDp >= 600)
}
