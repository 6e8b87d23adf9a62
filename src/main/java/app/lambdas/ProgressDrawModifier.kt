/*
 * Draws a score bar over composable content, either straight into a content draw scope in mode 0
 * or through onDrawWithContent in a draw cache. The bar's length is the score's latest percent
 * times the animatable, so animating it from 0 to 1 grows the bar.
 */
package app.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.analytics.events2.FeedbackEntry
import app.course.progress.CardType
import app.design.DarkColors
import app.design.WarningColors

/** Draws the content, then a rounded bar filled up to the animated share of the score. */
class ProgressDrawModifier(
    private val mode: Int,
    private val cardType: CardType,
    private val scoreState: FeedbackEntry,
    private val animatable: Animatable<Float, AnimationVector1D>
) : (Any?) -> Any? {

    override operator fun invoke(scope: Any?): Any? = when (mode) {
        0 -> drawProgress(scope as ContentDrawScope)
        else -> (scope as CacheDrawScope).onDrawWithContent {
            drawProgress(this)
        }
    }

    private fun drawProgress(drawScope: ContentDrawScope) {
        // Content is drawn first because SrcAtop paints the bar only where content pixels already
        // exist.
        drawScope.drawContent()
        val color = if (cardType == CardType.FLASHCARD) {
            WarningColors.warning5
        } else {
            DarkColors.tone9
        }
        // For example, a 200 px wide node with latestScorePercent 0.4 gives 80, and with the
        // animatable at 0.5 the bar is 40 px.
        val offset = drawScope.size.width * scoreState.latestScorePercent
        drawScope.drawRoundRect(
            color = Color(color.toULong()),
            size = Size(animatable.value * offset, drawScope.size.height),
            cornerRadius = CornerRadius(drawScope.size.height, drawScope.size.height),
            blendMode = BlendMode.SrcAtop,
        )
    }
}
