/*
 * Carries what is needed to complete a solution review session, including an optional rating.
 * Equality and the hash both cover all four fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


class CompleteSolutionReviewSessionInput(
  val cardUrn: String,
  val solutionReviewSessionId: String,
  val rating: Optional<Int>,
  val platform: PlatformType
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CompleteSolutionReviewSessionInput) return false
    if (cardUrn != other.cardUrn) return false
    if (solutionReviewSessionId != other.solutionReviewSessionId) return false
    // The Optional wrappers are compared here, not the rating inside them, so an absent rating
    // never equals a present one, whatever the other fields hold.
    if (rating != other.rating) return false
    if (platform != other.platform) return false
    return true
  }

  /**
   * The rating's hash is the hash of its Optional wrapper, so absent and present ratings usually
   * hash apart.
   */
  override fun hashCode(): Int {
    var result = cardUrn.hashCode()
    result = 31 * result + solutionReviewSessionId.hashCode()
    result = 31 * result + rating.hashCode()
    result = 31 * result + platform.hashCode()
    return result
  }

  override fun toString():
      String = "CompleteSolutionReviewSessionInput(cardUrn=$cardUrn, solutionReviewSessionId=$solutionReviewSessionId, rating=$rating, platform=$platform)"
}
