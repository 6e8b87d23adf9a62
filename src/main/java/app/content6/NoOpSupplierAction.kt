/*
 * Singleton zero-argument action with an empty body, so invoking it changes nothing.
 */
package app.content6

object NoOpSupplierAction : () -> Unit {
    override fun invoke() {
    }
}
