/*
 * Do-nothing () -> Unit for places that require a callback but need none.
 */
package app.ui.subjects

object NoOpAction : () -> Unit { override fun invoke() {} }
