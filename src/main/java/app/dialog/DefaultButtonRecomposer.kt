/*
 * Redraws a DefaultDialogButton. Kind 0 calls renderFilled and any other kind calls
 * renderOutlined, passing changedBits with bit 0 set through d0.j1_2.F1. The changed argument of
 * invoke is ignored.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class DefaultButtonRecomposer(
    @JvmField val button: DefaultDialogButton,
    @JvmField val changedBits: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {
    fun render(composer: m0.j_2, changeFlags: Int) {
        when (kind) {
            0 -> button.renderFilled(composer, d0.j1_2.F1(changedBits or 1))
            else -> button.renderOutlined(composer, d0.j1_2.F1(changedBits or 1))
        }
    }

    override fun invoke(composer: m0.j_2, changed: Int) {
        render(composer, changed)
    }
}
