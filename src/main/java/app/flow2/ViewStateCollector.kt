/*
 * Works as a suspend lambda that passes value to s.j0.e with two nulls and a TapScrollAction built
 * from state and 19.
 */
package app.flow2

import app.gestures.TapScrollAction

class ViewStateCollector(val state: w.a0_2) : suspend (m1.z_2) -> Unit {
    override suspend fun invoke(value: m1.z_2) {
        s.j0.e(value, null, null, TapScrollAction(state, 19))
    }
}
