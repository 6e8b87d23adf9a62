/*
 * Accepts any string, discards it and does nothing else.
 */
package app.course

object IgnoreStringAction : Function1<String, Unit> {
    override fun invoke(p: String) {
    }
}
