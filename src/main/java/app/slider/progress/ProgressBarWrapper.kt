/*
 * Holds every argument of one ProgressSlider call and replays that call when invoked with a
 * Composer. The composer comes from the caller, but both flag values come from construction time
 * rather than from the invoke argument.
 */
package app.slider.progress

import app.adaptive.DeviceClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.progress2.ProgressSlider

/**
 * Re-runs [ProgressSlider] with the arguments of its previous composition.
 */
internal class ProgressBarWrapper(
    private val modifier: Modifier,
    private val metrics: ProgressSliderState,
    private val barSize: TextUnit,
    private val colorProvider: (Int, Int, Int, ProgressSliderProperties, DeviceClass, Boolean?) -> Color,
    private val onClick: (Int) -> String?,
    private val enabled: Boolean,
    private val onValueChange: (Int) -> Unit,
    private val onFinished: (Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changedFlags gets its lowest bit set before going through updateChangedFlags, while
        // defaultFlags is passed unchanged.
        ProgressSlider(
            modifier,
            metrics,
            barSize,
            colorProvider,
            onClick,
            enabled,
            onValueChange,
            onFinished,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
