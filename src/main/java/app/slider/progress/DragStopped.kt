package app.slider.progress

/**
 * User dragged the slider to new position, and it has finished.
 */
data class DragStopped(
    val targetPageIndex: Int,
    val movementDirection: NavigationDirection
) : ProgressAction, UserAction
