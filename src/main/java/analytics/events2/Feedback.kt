/*
 * Attaches free-text feedback and a content URL to a content interaction by appending one
 * StringPairLambda after the interaction's initializers.
 */
package analytics.events2

import app.pairs.StringPairLambda

/**
 * The StringPairLambda receives contentUrl before text, the reverse of this constructor's order.
 */
class Feedback(
  val contentInteraction: ActivityContentInteraction,
  val text: String,
  val contentUrl: String
) : InitializerHolder(
  *contentInteraction.initializers,
  StringPairLambda(4, contentUrl, text)
) {

  /**
   * Text and URL must both match, along with the interaction.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Feedback) return false

    if (contentInteraction != other.contentInteraction) return false
    if (text != other.text) return false
    if (contentUrl != other.contentUrl) return false

    return true
  }

  override fun hashCode(): Int {
    var result = contentInteraction.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + contentUrl.hashCode()
    return result
  }

  override fun toString(): String =
    "Feedback(contentInteraction=$contentInteraction, text=$text, contentUrl=$contentUrl)"
}
