/*
 * Starts pointer handling on pointerScope with one h1_2 handler built from state.
 */
package app.textfield

class TextFieldTapCoroutine(
    private val pointerScope: m1.z_2,
    private val state: l1_2
) : suspend (to.e0_2) -> Unit {
    override suspend fun invoke(scope: to.e0_2) {
        of.v0_2.G1(pointerScope, h1_2(state, null))
    }
}
