/*
 * Item callback that ignores the ActivityCountKind it receives entirely.
 */
package app.ui.subjects

object NoOpItemAction : (ActivityCountKind) -> Unit { override fun invoke(item: ActivityCountKind) {} }
