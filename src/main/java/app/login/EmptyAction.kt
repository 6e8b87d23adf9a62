/*
 * Shared do-nothing action for callers that require a () -> Unit.
 */
package app.login

object EmptyAction : () -> Unit { override fun invoke() {} }
