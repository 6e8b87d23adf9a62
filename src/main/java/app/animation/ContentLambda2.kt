/*
 * Renders the same click handler and row content through one of two composables chosen by
 * switchIndex.
 */
package app.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.course.CourseMapper
import app.textfield.ComposeUtils

class ContentLambda2(
    private val switchIndex: Int,
    private val onClick: () -> Unit,
    private val content: @Composable RowScope.() -> Unit,
) {
    @Composable
    fun renderContent() {
        when (switchIndex) {
            // Only index 0 takes this path; any other value, including negatives, goes to
            // ComposeUtils.show.
            0 -> CourseMapper.ClickableContent(
                onClick = onClick,
                content = content,
            )

            else -> ComposeUtils.show(
                onClick = onClick,
                content = content,
            )
        }
    }
}
