package app.graphql

data class ViewerAwards(
  val __typename: String,
  val id: String,
  val awards: List<Award>,
  val upcomingAwards: List<UpcomingAward3>
) {
  /**
   * toString prints the label Viewer rather than ViewerAwards, with fields in declaration order.
   */
  override fun toString(): String =
      "Viewer(__typename=$__typename, id=$id, awards=$awards, upcomingAwards=$upcomingAwards)"
}
