/*
 * Turns a no-argument click into a call with index; a null callback ignores it.
 */
package app.history2

class ClickCallback(
    val index: Int,
    val callback: Function1<Int, Unit>?
) : Function0<Unit> {

    fun invokeCallback() {
        callback?.invoke(index)
    }

    override operator fun invoke() {
        invokeCallback()
    }
}
