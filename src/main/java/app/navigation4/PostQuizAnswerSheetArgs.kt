/*
 * Pairs explanation text with an answer correctness; toString prints both under NavArgs.
 */
package app.navigation4

import app.playerui.AnswerCorrectness

data class PostQuizAnswerSheetArgs(
    val explanation: String,
    val correctness: AnswerCorrectness,
) {
    override fun toString(): String = "NavArgs(explanation=$explanation, correctness=$correctness)"
}
