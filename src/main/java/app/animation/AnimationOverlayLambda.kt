/*
 * Stores a ClickableOverlay call for later rendering as an object call.
 */
package app.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.course.CourseMapper

class AnimationOverlayLambda(
    private val modifier: Modifier,
    private val duration: Long,
    private val alpha: Float,
    private val onClick: () -> Unit,
    private val content: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each invoke passes the same stored duration, alpha, click handler and row-scoped
        // content, so repeated calls render an identical overlay.
        CourseMapper.ClickableOverlay(
            modifier = modifier,
            duration = duration,
            alpha = alpha,
            onClick = onClick,
            content = content,
        )
    }
}
