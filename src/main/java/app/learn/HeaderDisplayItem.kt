/*
 * Course header data whose conceptLabel the reducer rewrites from stack progress.
 */
package app.learn

data class HeaderDisplayItem(
    val courseId: String,
    val title: String,
    val subjectName: String,
    val conceptLabel: String
)
