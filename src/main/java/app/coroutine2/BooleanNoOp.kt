/*
 * Holds a private lambda that takes a Boolean and does nothing.
 */
package app.coroutine2

private val BooleanNoOp: (Boolean) -> Unit = { }
