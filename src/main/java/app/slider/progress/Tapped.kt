package app.slider.progress

import androidx.compose.ui.unit.Dp

/**
 * User tapped on track.
 */
data class Tapped(
    val position: Dp,
    val targetPageIndex: Int,
    val movementDirection: NavigationDirection
) : ProgressAction
