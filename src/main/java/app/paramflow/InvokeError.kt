/*
 * Load state carrying a throwable; timed loads emit it on timeout.
 */
package app.paramflow

data class InvokeError(val throwable: Throwable) : LoadState<Nothing>()
