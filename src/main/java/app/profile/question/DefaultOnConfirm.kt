/*
 * Shared stateless confirm handler object; invoking it has no effect.
 */
package app.profile.question

/** No-op callback. */
object DefaultOnConfirm : () -> Unit {
    override fun invoke() = Unit
}
