/*
 * Pairs an object's __typename with its viewer preferences fragment data.
 */
package sharpen

data class Preferences(
  val __typename: String,
  val viewerPreferences: ViewerPreferences,
)
