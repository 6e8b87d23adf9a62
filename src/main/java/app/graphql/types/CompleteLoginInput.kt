/*
 * Login-completion input whose three fields have no defaults, so every one must be given.
 */
package app.graphql.types

public data class CompleteLoginInput(
    public val verificationToken: String,
    public val otp: String,
    public val platform: PlatformType
)
