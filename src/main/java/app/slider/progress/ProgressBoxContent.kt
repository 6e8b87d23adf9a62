/*
 * Composes the slider track inside a box with known constraints. It first reports the box's
 * maximum width whenever the state holds no width or a different one. Once the state carries a
 * width, it draws through a Canvas whose draw lambda is a ProgressCanvasDrawer, which is handed
 * the device class read from the composition local at this point.
 */
package app.slider.progress

import app.adaptive.DeviceClass
import app.adaptive.AdaptiveLayout as LocalDeviceClass
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

internal class ProgressBoxContent(
    private val metrics: ProgressSliderState,
    private val onSizeChanged: (ProgressAction) -> Unit,
    private val colorProvider: (Int, Int, Int, ProgressSliderProperties, DeviceClass, Boolean?) -> Color,
    private val onLabelChanged: (Int) -> String?,
    private val boxSize: TextUnit,
    private val textColor: State<Int>,
    private val labelWidth: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val viewWidthDp = metrics.viewWidthDp
        // Reports the available width whenever it differs from the known one.
        if (viewWidthDp == null || viewWidthDp != boxWithConstraintsScope.maxWidth) {
            // The width goes out as a plain dp float wrapped in UpdateViewWidth. The report runs
            // during composition, on every pass while the two widths differ.
            onSizeChanged(UpdateViewWidth(boxWithConstraintsScope.maxWidth.value))
        }
        val formFactor = LocalDeviceClass.current
        // Nothing is drawn while the state has no width.
        if (metrics.viewWidthDp != null) {
            Canvas(
                modifier = Modifier.fillMaxWidth(),
                onDraw = remember(metrics, colorProvider, formFactor, onLabelChanged, boxSize, textColor, labelWidth) {
                    // remember rebuilds the drawer only when one of these seven keys changes by
                    // equality.
                    ProgressCanvasDrawer(metrics, colorProvider, formFactor, onLabelChanged, boxSize, textColor, labelWidth)
                },
            )
        }
    }
}
