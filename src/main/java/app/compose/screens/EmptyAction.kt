/*
 * A shared singleton zero-argument function whose invocation does nothing.
 */
package app.compose.screens

object EmptyAction : Function0<Unit> {

    override fun invoke() {
    }
}
