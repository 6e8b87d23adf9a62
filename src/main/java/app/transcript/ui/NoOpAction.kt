/*
 * Supplies a shared no-argument action whose call does nothing.
 */
package app.transcript.ui

data object NoOpAction : () -> Unit {
	override fun invoke() {}
}
