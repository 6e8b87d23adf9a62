/*
 * Quiz-session start input made of a card URN and a platform, both required.
 */
package app.graphql.types

public data class StartQuizSessionInput(
    public val cardUrn: String,
    public val platform: PlatformType
)
