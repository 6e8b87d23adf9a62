/*
 * Holds a viewer's type name and id, with lists of earned awards and upcoming awards. toString
 * labels it Viewer.
 */
package app.graphql

data class ViewerAwards(
  val __typename: String,
  val id: String,
  val awards: List<Award2>,
  val upcomingAwards: List<UpcomingAward>
) {
  override fun toString(): String =
      "Viewer(__typename=$__typename, id=$id, awards=$awards, upcomingAwards=$upcomingAwards)"
}
