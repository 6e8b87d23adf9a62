/*
 * Listener for kind and integer pairs that ignores every call.
 */
package app.ui.subjects

object NoOpItemIndexListener : (ActivityCountKind, Int) -> Unit { override fun invoke(kind: ActivityCountKind, index: Int) {} }
