/*
 * A shared (Boolean) -> Unit callback that ignores its argument entirely.
 */
package app.splash

object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
