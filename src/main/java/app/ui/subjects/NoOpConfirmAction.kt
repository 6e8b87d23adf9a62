/*
 * Confirm callback that does nothing when confirmation needs no reaction.
 */
package app.ui.subjects

object NoOpConfirmAction : () -> Unit { override fun invoke() {} }
