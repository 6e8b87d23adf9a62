/*
 * Wraps a multiple-answer question with its content id so it can be shown as loadable content.
 * answerable is fixed at true, so isReady always returns true. getContent hands back the wrapped
 * question, and getSize gives the theme's surface color.
 */
package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.course.progress.MultipleAnswerQuestion
import app.course.progress.Question
import app.design.surfaceColor
import androidx.compose.material.MaterialTheme

data class MultipleChoiceQuestion(
    val contentId: String,
    val question: MultipleAnswerQuestion
) : Loadable2, Contentful {
    /**
     * This is not a constructor parameter, so copies and equality ignore it and every instance
     * reports ready.
     */
    val answerable: Boolean = true

    override fun isReady(): Boolean {
        return answerable
    }

    override fun getName(): String {
        return this.contentId
    }

    override fun getContent(): Question {
        return this.question
    }

    /**
     * This reads MaterialTheme, so it can only be called from composable code.
     */
    @Composable
    override fun getSize(): Color {
        return MaterialTheme.colors.surfaceColor()
    }

}
