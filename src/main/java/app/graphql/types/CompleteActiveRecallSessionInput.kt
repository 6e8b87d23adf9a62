package app.graphql.types

/** The completeActiveRecallSession input, as its caller gives it: the session's id and the platform. */
data class CompleteActiveRecallSessionInput(
  val activeRecallSessionId: String,
  val platform: PlatformType
)
