/*
 * Starts pointer handling on pointerScope with four callbacks built from state. s.b0_2 receives
 * them in an order different from the one they are built in.
 */
package app.textfield

class TextFieldContextMenuCoroutine(
    private val pointerScope: m1.z_2,
    private val state: l1_2
) : suspend (to.e0_2) -> Unit {
    override suspend fun invoke(scope: to.e0_2) {
        val observer = state
        val onStart = e1_2(observer, 1)
        val onMove = f1_2(observer, 2)
        val onEnd = f1_2(observer, 3)
        val onCancel = g1_2(observer, 1)
        of.v0_2.G1(pointerScope, s.b0_2(null, onEnd, onMove, onStart, onCancel))
    }
}
