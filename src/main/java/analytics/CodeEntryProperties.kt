/*
 * Carries code-entry details as a Properties2 payload, and its error message may be null.
 */
package analytics

data class CodeEntryProperties(
    val loginType: AuthAction,
    val email: String,
    val resentCode: Boolean,
    val attemptNumber: Int,
    val errorMessage: String?,
) : Properties2
