/*
 * Input pairing a required card URN with the calling platform.
 */
package app.graphql.types

data class StartActiveRecallSessionInput(
  val cardUrn: String,
  val platform: PlatformType
)
