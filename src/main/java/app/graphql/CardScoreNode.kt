/*
 * Holds one card's oldest, latest and highest score percentages alongside the card; toString
 * prints it under the label Node.
 */
package app.graphql

data class CardScoreNode(
  val __typename: String,
  val oldestScorePercent: Int,
  val latestScorePercent: Int,
  val highestScorePercent: Int,
  val card: Card3,
) {
  override fun toString(): String {
    return "Node(__typename=$__typename, oldestScorePercent=$oldestScorePercent, latestScorePercent=$latestScorePercent" +
        ", highestScorePercent=$highestScorePercent, card=$card)"
  }
}
