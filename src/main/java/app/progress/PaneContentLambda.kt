/*
 * Renders CardUtils.ListPaneContent with the stored padding and state inside a composable lambda,
 * unless the skip branch is taken.
 */
package app.progress

import app.ui.CardUtils
import kotlin.jvm.internal.Lambda

class PaneContentLambda(
    val padding: Float,
    val state: w.a0_2,
    val changedFlags: Int
) : Lambda<Any?>(3), eo.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as v.u_2
        val composer = p2 as m0.j_2
        val flags = (p3 as Number).toInt()

        if ((flags and 0x51) == 16 && composer.r()) {
            composer.v()
        } else {
            // Only bits 0x0E000 of changedFlags pass through, shifted down twelve places: 0xE000
            // gives 0x0E, while 0x1000 gives 0.
            CardUtils.ListPaneContent(
                padding,
                state,
                composer,
                (changedFlags shr 12) and 0x0E,
                0
            )
        }

        return Unit
    }
}
