/*
 * Casts target to a1.j_2 and calls c(index) on it each time it is invoked. Every mode makes this
 * same call, and the d0.y0_2 argument is not read.
 */
package app.animation

class ValueApplier(
    val target: a1.g_2,
    val index: Int,
    val mode: Int,
) : (d0.y0_2) -> Unit {
    fun applyTo(scope: d0.y0_2) {
        when (this.mode) {
            0 -> (this.target as a1.j_2).c(this.index)
            1 -> (this.target as a1.j_2).c(this.index)
            2 -> (this.target as a1.j_2).c(this.index)
            else -> (this.target as a1.j_2).c(this.index)
        }
    }

    override fun invoke(p1: d0.y0_2) {
        applyTo(p1)
    }
}
