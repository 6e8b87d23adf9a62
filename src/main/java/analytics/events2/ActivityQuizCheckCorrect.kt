/*
 * Adds a correctness result on top of an answer choice by appending a BoolFlagLambda built from
 * isCorrect after the choice's initializers.
 */
package analytics.events2

import app.flags.BoolFlagLambda

class ActivityQuizCheckCorrect(val answerChoice: ActivityQuizAnswerChoice, val isCorrect: Boolean) : InitializerHolder(
  *answerChoice.initializers,
  BoolFlagLambda(5, isCorrect)
) {

  /**
   * Two checks are equal only when both the answer choice chain and the isCorrect flag match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityQuizCheckCorrect) return false

    if (answerChoice != other.answerChoice) return false
    if (isCorrect != other.isCorrect) return false

    return true
  }

  override fun hashCode(): Int {
    var result = answerChoice.hashCode()
    // Booleans hash as 1 or 0.
    result = 31 * result + (if (isCorrect) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ActivityQuizCheckCorrect(answerChoice=$answerChoice, isCorrect=$isCorrect)"
  }
}
