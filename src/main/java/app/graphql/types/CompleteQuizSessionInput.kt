/*
 * Carries the card URN, quiz session id and platform for completing a quiz session, and makes two
 * inputs equal exactly when all three match.
 */
package app.graphql.types

class CompleteQuizSessionInput(
  val cardUrn: String,
  val quizSessionId: String,
  val platform: PlatformType
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CompleteQuizSessionInput) return false
    if (cardUrn != other.cardUrn) return false
    if (quizSessionId != other.quizSessionId) return false
    if (platform != other.platform) return false
    return true
  }

  /**
   * Each step multiplies the running hash by 31 before adding the next field, so the same three
   * values in another field order give a different hash.
   */
  override fun hashCode(): Int {
    var result = cardUrn.hashCode()
    result = 31 * result + quizSessionId.hashCode()
    result = 31 * result + platform.hashCode()
    return result
  }

  override fun toString():
      String = "CompleteQuizSessionInput(cardUrn=$cardUrn, quizSessionId=$quizSessionId, platform=$platform)"
}
