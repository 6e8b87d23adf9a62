/*
 * Dismiss callback that does nothing when dismissal needs no handling.
 */
package app.ui.subjects

object NoOpDismissAction : () -> Unit { override fun invoke() {} }
