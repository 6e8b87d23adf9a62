/*
 * Pairs a load error type with an optional action that retries it.
 */
package app.learn

data class LearnTabError(
    val type: LoadError,
    val retry: LearnAction?,
)
