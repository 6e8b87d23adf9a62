/*
 * Captures every argument of DialogComposables.Dialog and replays the call when invoked. These
 * include the title, message and button texts with their slots, the dismiss, secondary and
 * tertiary callbacks, and the DialogSettings layout spec. All three changed masks go through
 * d0.j1_2.F1, with bit 0 set only on the first, and defaultBits is passed as is. The changed
 * argument of invoke is not used, so the replay depends only on the values stored at construction.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class DialogFullRecomposer(
    @JvmField val modifier: x0.m_2,
    @JvmField val containerColor: Long,
    @JvmField val shape: r.x_2,
    @JvmField val tonalColor: Long,
    @JvmField val colors: DialogPadding,
    @JvmField val textStyles: s.j1_2,
    @JvmField val properties: v.j_2,
    @JvmField val isCancelable: Boolean,
    @JvmField val isDismissOnOutside: Boolean,
    @JvmField val titleText: String,
    @JvmField val titleSlot: (m0.j_2, Int) -> Unit,
    @JvmField val messageSlot: (m0.j_2, Int) -> Unit,
    @JvmField val messageText: String,
    @JvmField val buttonSlot: (m0.j_2, Int) -> Unit,
    @JvmField val buttonText: String,
    @JvmField val iconSlot: (m0.j_2, Int) -> Unit,
    @JvmField val onDismiss: (() -> Unit)?,
    @JvmField val secondarySlot: (m0.j_2, Int) -> Unit,
    @JvmField val onSecondary: (() -> Unit)?,
    @JvmField val tertiarySlot: (m0.j_2, Int) -> Unit,
    @JvmField val onTertiary: (() -> Unit)?,
    @JvmField val layoutSpec: DialogSettings,
    @JvmField val changedBits: Int,
    @JvmField val changedBitsSecond: Int,
    @JvmField val changedBitsThird: Int,
    @JvmField val defaultBits: Int
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {
    /**
     * The argument order must match DialogComposables.Dialog exactly. Several neighbours share a
     * type, such as the (m0.j_2, Int) -> Unit slots and the Boolean flags, so a swap would still
     * compile.
     */
    override fun invoke(composer: m0.j_2, changed: Int) {
        DialogComposables.Dialog(
            modifier,
            containerColor,
            shape,
            tonalColor,
            colors,
            textStyles,
            properties,
            isCancelable,
            isDismissOnOutside,
            titleText,
            titleSlot,
            messageSlot,
            messageText,
            buttonSlot,
            buttonText,
            iconSlot,
            onDismiss,
            secondarySlot,
            onSecondary,
            tertiarySlot,
            onTertiary,
            layoutSpec,
            composer,
            d0.j1_2.F1(changedBits or 1),
            d0.j1_2.F1(changedBitsSecond),
            d0.j1_2.F1(changedBitsThird),
            defaultBits
        )
    }
}
