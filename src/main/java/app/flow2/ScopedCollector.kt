/*
 * Works as a suspend lambda that passes value to v0_2.G1 with a PointerGestureBlock made from
 * scope, onScroll and useS.
 */
package app.flow2

import app.ui3.v0_2

class ScopedCollector(val scope: kotlinx.coroutines.CoroutineScope, val onScroll: () -> Unit, val useS: u.m_2) : suspend (m1.z_2) -> Unit {
    override suspend fun invoke(value: m1.z_2) {
        v0_2.G1(value, PointerGestureBlock(scope, onScroll, useS, null))
    }
}
