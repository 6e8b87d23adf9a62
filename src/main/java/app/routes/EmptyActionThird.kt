/*
 * A stateless singleton no-argument function whose invocation does nothing.
 */
package app.routes

internal object EmptyActionThird : () -> Unit {
    override operator fun invoke() {}
}
