/*
 * OverviewAction that wraps one AnswerExplanation, a choice with its correctness.
 */
package app.player2

internal data class ShowAnswerExplanation(val answerExplanation: AnswerExplanation) : OverviewAction
