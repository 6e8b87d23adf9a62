/*
 * Shared stateless dismiss handler for callers needing no dismissal response.
 */
package app.profile.question

/** No-op callback. */
object DefaultOnDismiss : () -> Unit {
    override fun invoke() = Unit
}
