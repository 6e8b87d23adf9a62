/*
 * Cancel callback that ignores the call when cancelling needs no handling.
 */
package app.ui.subjects

object NoOpCancelAction : () -> Unit { override fun invoke() {} }
