package app.slider.progress

import androidx.compose.ui.unit.dp

/** A slider with no items yet: default properties, thumb at the start, nothing completed. */
fun defaultProgressSliderState() =
    ProgressSliderState(0.dp, null, emptyList(), emptyList(), emptyList(), 0, 0, 0, false)
