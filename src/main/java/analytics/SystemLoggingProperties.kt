/*
 * Properties for system logging that carry an error message, with source defaulting to
 * ReviewChecker.
 */
package analytics

data class SystemLoggingProperties(
    val errorMessage: String?,
    override val source: String = "ReviewChecker",
    override val file: String? = null,
    override val line: Long? = null,
    override val userInfo: UserInfo? = null,
) : Properties
