/*
 * Wraps a one-argument callback and its argument into a no-argument action.
 */
package app.course.list

class ArgCallback<T>(
    private val callback: (T) -> Unit,
    private val argument: T,
) : () -> Unit {
    override fun invoke() = callback(argument)
}
