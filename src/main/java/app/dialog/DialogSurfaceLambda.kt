/*
 * Sizes and draws a dialog's surface, then passes its contents to a DialogContentLambda. It reads
 * the screen width from Dimens and the WindowWidth class from WindowWidthLocals, and uses them to
 * pick either inset padding or a fixed width. It adds a fixed tag string, then calls vb.a_2.F with
 * the theme's dialog shape, containerColor, dialogShape as border, and the content lambda. Nothing
 * is drawn when (changed and 0xb) equals 2 and composer.r() returns true.
 */
package app.dialog

import design.AppTheme
import kotlin.jvm.internal.Lambda
import theme.Dimens
import window.WindowWidth
import window.WindowWidthLocals

class DialogSurfaceLambda(
    @JvmField val dialogModifier: x0.m_2,
    @JvmField val dialogColors: DialogPadding,
    @JvmField val containerColor: Long,
    @JvmField val dialogShape: r.x_2,
    @JvmField val changedBits: Int,
    @JvmField val bodyContent: ((m0.j_2, Int) -> Unit)?,
    @JvmField val hasHeader: Boolean,
    @JvmField val actionsContent: ((m0.j_2, Int) -> Unit)?,
    @JvmField val footerContent: ((m0.j_2, Int) -> Unit)?,
    @JvmField val contentFlags: Int,
    @JvmField val textStyle: s.j1_2,
    @JvmField val containerTone: Long,
    @JvmField val titleSlot: (m0.j_2, Int) -> Unit,
    @JvmField val messageSlot: (m0.j_2, Int) -> Unit,
    @JvmField val buttonSlot: (m0.j_2, Int) -> Unit,
    @JvmField val isCancelable: Boolean,
    @JvmField val dialogProperties: v.j_2
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {
    override fun invoke(
        composer: m0.j_2,
        changed: Int
    ) {
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            m0.a0_2.a
            val screenWidth = Dimens.current(composer).screenWidth
            // The cast throws ClassCastException if the local holds anything other than a
            // WindowWidth.
            val widthClass = composer.y(WindowWidthLocals.LocalWindowWidth) as WindowWidth
            val modifier = x0.j_2.c
            // Ordinals 0 and 1 use dialogColors.insetPadding, and ordinal 2 uses 65% of
            // screenWidth (for example, 800f gives 520f). Any other ordinal throws
            // NoWhenBranchMatchedException.
            val sizeModifier: x0.m_2 = when (widthClass.ordinal) {
                0, 1 -> androidx.compose.foundation.layout.a_2.u(modifier, dialogColors.insetPadding)
                2 -> androidx.compose.foundation.layout.d_2.u(modifier, screenWidth * 0.65f)
                else -> throw NoWhenBranchMatchedException()
            }
            // dialogModifier comes first and the size modifier is appended after it; tk.d_2.A2
            // then adds the tag.
            val surfaceModifier = tk.d_2.A2(dialogModifier.m(sizeModifier), "RediDialog")
            val shape = AppTheme.shapes(composer).dialog
            val color = containerColor
            val border = dialogShape
            // The arguments fill DialogContentLambda by position. textStyle fills dialogShape,
            // containerTone fills containerColor, titleSlot and messageSlot fill contentSlot and
            // textContent, changedBits fills stateFlags, and buttonSlot fills confirmButton.
            val content = to.i0.y0(
                -729924311,
                composer,
                DialogContentLambda(
                    dialogColors,
                    bodyContent,
                    hasHeader,
                    actionsContent,
                    footerContent,
                    contentFlags,
                    textStyle,
                    containerTone,
                    titleSlot,
                    messageSlot,
                    changedBits,
                    buttonSlot,
                    isCancelable,
                    dialogProperties
                )
            )
            // The surface mask is built from changedBits shl 3 kept in 0x380 and changedBits shl 6
            // kept in 0xe000, plus the constant 0x1b0000. For example, changedBits 0x10 gives
            // 0x1b0080.
            val bits = changedBits
            vb.a_2.F(
                surfaceModifier,
                shape,
                color,
                0L,
                border,
                4,
                content,
                composer,
                ((bits shl 3) and 0x380) or 0x1b0000 or ((bits shl 6) and 0xe000),
                8
            )
        }
    }
}
