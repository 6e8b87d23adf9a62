/*
 * A loadable solution card whose readiness depends only on stepIndex being positive. It is colored
 * with the SOLUTION card type.
 */
package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.course.progress.CardType
import app.dashboard.color

data class SolutionPage(
    val contentId: String,
    val content: Choice,
    val stepIndex: Int,
) : Loadable2 {
    /**
     * This is computed once at construction, so stepIndex 0 or -1 gives false, while 1 gives true.
     */
    val hasStepIndex: Boolean = stepIndex > 0

    override fun isReady(): Boolean {
        return hasStepIndex
    }

    override fun getName(): String {
        return contentId
    }

    @Composable
    override fun getSize(): Color {
        return CardType.SOLUTION.color
    }
}
