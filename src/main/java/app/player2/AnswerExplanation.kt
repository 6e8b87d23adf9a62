/*
 * Pairs a labelled choice with a flag saying whether it is correct.
 */
package app.player2

import app.content3.Choice

data class AnswerExplanation(
    val label: String,
    val choice: Choice,
    val isCorrect: Boolean,
)
