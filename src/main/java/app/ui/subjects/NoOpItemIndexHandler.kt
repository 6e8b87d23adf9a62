/*
 * Handler taking an ActivityCountKind and integer that discards them both.
 */
package app.ui.subjects

object NoOpItemIndexHandler : (ActivityCountKind, Int) -> Unit { override fun invoke(kind: ActivityCountKind, index: Int) {} }
