/*
 * Stores the arguments of one SharedComposables.ListDialog call and repeats that call when
 * invoked, ignoring its own changed argument. changedBits gets bit 0 set and goes through
 * d0.j1_2.F1, while defaultBits is passed unchanged.
 */
package app.dialog

import kotlin.jvm.internal.Lambda
import app.ui3.SharedComposables

class DialogFrameRecomposer(
    @JvmField val modifier: x0.m_2,
    @JvmField val paddingStart: Float,
    @JvmField val paddingEnd: Float,
    @JvmField val buttons: List<*>,
    @JvmField val items: List<*>,
    @JvmField val buttonSpec: QuestionSpec,
    @JvmField val spacing: Float,
    @JvmField val onDismiss: (() -> Unit)?,
    @JvmField val changedBits: Int,
    @JvmField val defaultBits: Int
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {
    override fun invoke(composer: m0.j_2, changed: Int) {
        SharedComposables.ListDialog(
            modifier,
            paddingStart,
            paddingEnd,
            buttons,
            items,
            buttonSpec,
            spacing,
            onDismiss,
            composer,
            d0.j1_2.F1(changedBits or 1),
            defaultBits
        )
    }
}
