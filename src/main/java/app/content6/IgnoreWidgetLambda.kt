/*
 * Singleton callback that takes an ActionType and returns without any effect.
 */
package app.content6

object IgnoreWidgetLambda : (ActionType) -> Unit {
    override fun invoke(it: ActionType) {
    }
}
