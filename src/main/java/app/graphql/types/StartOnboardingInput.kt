package app.graphql.types

/** The startOnboarding mutation's input: the platform the app runs on. */
data class StartOnboardingInput(
  val platform: PlatformType,
)
