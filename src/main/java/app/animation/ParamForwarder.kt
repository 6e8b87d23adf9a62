/*
 * Stores the arguments of one y1.u_2.e call and makes it when invoked. The changed argument is
 * dropped in favour of changedFlags with bit 0 set and passed through d0.j1_2.F1, while
 * defaultFlags goes through unchanged.
 */
package app.animation

class ParamForwarder(
    val modifier: x0.m_2,
    val onA: () -> Unit,
    val label: String,
    val onB: () -> Unit,
    val onC: () -> Unit,
    val state: p1.j_2,
    val colors: x0.c_2,
    val onD: () -> Unit,
    val onE: () -> Unit,
    val onF: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val mode: Int,
) : (m0.j_2, Int) -> Unit {
    fun render(composer: m0.j_2, changed: Int) {
        y1.u_2.e(
            this.modifier,
            this.onA,
            this.label,
            this.onB,
            this.onC,
            this.state,
            this.colors,
            this.onD,
            this.onE,
            this.onF,
            composer,
            d0.j1_2.F1(this.changedFlags or 1),
            this.defaultFlags,
        )
    }

    override fun invoke(p1: m0.j_2, p2: Int) {
        render(p1, p2)
    }
}
