/*
 * Draws progress statistics through a composer. A variant of 0 picks the ContextInitializer layout
 * and any other value picks the CardUtils tablet layout; invoke just forwards to render.
 */
package app.progress

import app.units.ContextInitializer
import cards.CardUtils

class ProgressStatsContent(
    val modifier: x0.m_2,
    val stats: ProgressTabStats,
    val flags: Int,
    val flags2: Int,
    val variant: Int
) : (m0.j_2, Int) -> Unit {
    fun render(composer: m0.j_2, i: Int) {
        when (this.variant) {
            // Both branches pass the same arguments, with bit 0 of flags forced on before
            // d0.j1_2.F1; for example, flags 6 becomes 7.
            0 -> ContextInitializer.ProgressStats(this.modifier,
                this.stats,
                composer,
                d0.j1_2.F1(this.flags or 1),
                this.flags2)
            else -> CardUtils.ProgressStatsTablet(this.modifier,
                this.stats,
                composer,
                d0.j1_2.F1(this.flags or 1),
                this.flags2)
        }
    }

    override fun invoke(p1: m0.j_2, p2: Int) {
        return this.render(p1, p2)
    }
}
