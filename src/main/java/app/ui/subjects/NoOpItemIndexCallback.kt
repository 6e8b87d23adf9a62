/*
 * Two-argument callback that ignores both the ActivityCountKind and integer.
 */
package app.ui.subjects

object NoOpItemIndexCallback : (ActivityCountKind, Int) -> Unit { override fun invoke(kind: ActivityCountKind, index: Int) {} }
