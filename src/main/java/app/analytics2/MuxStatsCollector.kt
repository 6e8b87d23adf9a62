/*
 * Forwards every a and b call, with the same player and collector, to both bindings in a fixed
 * order: primaryBinding first, then secondaryBinding, so each binding sees each call.
 */
package app.analytics2

import e9.v_2
import app.player.analytics.e_2
import app.player.analytics.f0_2
import app.player.analytics.o_2
import app.player.analytics.s_2

class MuxStatsCollector : o_2<v_2> {

    val primaryBinding = f0_2()
    val secondaryBinding = e_2()

    override fun a(player: v_2, collector: s_2) {
        primaryBinding.a(player, collector)
        secondaryBinding.a(player, collector)
    }

    override fun b(player: v_2, collector: s_2) {
        primaryBinding.b(player, collector)
        secondaryBinding.b(player, collector)
    }
}
