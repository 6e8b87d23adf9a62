/*
 * A shared singleton callback that does nothing, for places that need a () -> Unit.
 */
package app.flow2

object NoOpAction: () -> Unit  {
    override fun invoke() {}
}
