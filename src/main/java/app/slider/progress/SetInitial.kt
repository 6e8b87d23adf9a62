package app.slider.progress

/**
 * Initial values of the slider: current position, item count and section sizes.
 */
data class SetInitial(
    val currentIndex: Int,
    val currentMax: Int,
    val itemCount: Int,
    val sectionSizes: List<Int>,
    val seekingUnlocked: Boolean = true
) : ProgressAction
