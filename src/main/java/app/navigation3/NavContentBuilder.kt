/*
 * Adapts a four-argument callback to one of two content calls, passing the same captured libs,
 * list, redraw and props. The arguments are cast to a scope, back stack entry, composer and
 * number. The call always returns Unit.
 */
package app.navigation3

import app.textfield.j1_2
import app.compose.j_2
import m4.k0
import m4.k_2
import app.ui.screen.r_2
import app.ui4.b0_2

class NavContentBuilder(
    private val libs: fm.a_2,
    private val doublyLinkedList: k0,
    private val redraw: eo.c_2,
    private val props: wl.b_2,
    private val variant: Int,
    ) : eo.d_2 {
    override fun I(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Variant 0 picks the first call; every other value picks the else branch.
        when (variant) {
            0 -> {
                // Bottom sheet content.
                val columnScope = p1 as b0_2
                val navBackStackEntry = p2 as k_2
                val composer = p3 as j_2
                val changed = (p4 as Number).toInt()
                // Keeps only the bits of changed under mask 0xe and ORs in 0x1240. For example,
                // changed 0x7 gives 0x6 or 0x1240 = 0x1246.
                xb.g_2.i(
                    columnScope,
                    libs,
                    doublyLinkedList,
                    navBackStackEntry,
                    redraw,
                    props,
                    composer,
                    (changed and 0xe) or 0x1240
                )
            }
            else -> {
                // Composable screen content.
                val contentScope = p1 as r_2
                val navBackStackEntry = p2 as k_2
                val composer = p3 as j_2
                p4 as Number
                // Unlike the first branch, the flag argument here is the fixed 4616 and does not
                // depend on the caller's bits.
                j1_2.K(
                    contentScope,
                    libs,
                    doublyLinkedList,
                    navBackStackEntry,
                    redraw,
                    props,
                    composer,
                    4616
                )
            }
        }
        return Unit
    }
}
