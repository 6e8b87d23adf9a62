/*
 * Stores every argument of one kotlin.jvm.internal.p_2.g call and replays that call when invoked
 * with a composer. The first changed mask gets bit 0 set before going through d0.j1_2.F1, the
 * second goes through F1 unchanged, and defaultBits is passed as is. The changed argument of
 * invoke is not used.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class DialogBodyRecomposer(
    @JvmField val dialogModifier: x0.m_2,
    @JvmField val onDismiss: (() -> Unit)?,
    @JvmField val buttons: List<*>,
    @JvmField val secondaryButtons: List<*>,
    @JvmField val title: String,
    @JvmField val textStyle: x1.d0_2,
    @JvmField val titleColor: v.i1_2?,
    @JvmField val messageColor: v.i1_2?,
    @JvmField val paddingTop: Float,
    @JvmField val paddingBottom: Float,
    @JvmField val isCancelable: Boolean,
    @JvmField val dismissOnOutside: Boolean,
    @JvmField val fullScreen: Boolean,
    @JvmField val changedBits: Int,
    @JvmField val changedBitsSecond: Int,
    @JvmField val defaultBits: Int
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {
    override fun invoke(composer: m0.j_2, changed: Int) {
        kotlin.jvm.internal.p_2.g(
            dialogModifier,
            onDismiss,
            buttons,
            secondaryButtons,
            title,
            textStyle,
            titleColor,
            messageColor,
            paddingTop,
            paddingBottom,
            isCancelable,
            dismissOnOutside,
            fullScreen,
            composer,
            d0.j1_2.F1(changedBits or 1),
            d0.j1_2.F1(changedBitsSecond),
            defaultBits
        )
    }
}
