/*
 * Records a chosen quiz answer by adding one AnswerChoiceInitializer after a content interaction's
 * initializers, and compares by both the interaction and the choice text.
 */
package analytics.events2

class ActivityQuizAnswerChoice(val contentInteraction: ActivityContentInteraction, val choice: String) : InitializerHolder(
  *contentInteraction.initializers,
  AnswerChoiceInitializer(choice)
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityQuizAnswerChoice) return false

    if (contentInteraction != other.contentInteraction) return false
    if (choice != other.choice) return false

    return true
  }

  /**
   * Example: with an interaction hashing to 1 and choice "a" (hash 97), the result is 31 * 1 + 97
   * = 128.
   */
  override fun hashCode(): Int {
    var result = contentInteraction.hashCode()
    result = 31 * result + choice.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActivityQuizAnswerChoice(contentInteraction=$contentInteraction, choice=$choice)"
  }
}
