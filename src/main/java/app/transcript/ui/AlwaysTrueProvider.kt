/*
 * Supplies a shared Boolean provider whose every call returns true.
 */
package app.transcript.ui

data object AlwaysTrueProvider : () -> Boolean {
	override fun invoke() = true
}
