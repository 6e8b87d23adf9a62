/*
 * Carries the viewer preferences together with the __typename they came back under.
 */
package app.graphql

import sharpen.ViewerPreferences

public data class Preferences(
  public val __typename: String,
  public val viewerPreferences: ViewerPreferences,
)
