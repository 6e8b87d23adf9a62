package app.graphql

/**
 * The card found by urn, with the viewer's completion of it.
 */
data class CardByUrn(
  val __typename: String,
  val urn: String,
  val viewerProgress: ViewerProgress3,
)
