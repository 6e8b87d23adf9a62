/*
 * Event carrying an untyped context map read by the reducer's context branch.
 */
package app.completion

internal data class ContextChanged(
    val context: Map<Any, Any>
) : CompletionEvent
