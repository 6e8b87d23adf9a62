/*
 * Captures every argument of a text composable call and replays it through TextRendering.text when
 * invoked as a (Composer, Int) function. The caller's changedBits are ignored. The stored flags go
 * to d0.j1_2.F1 with their lowest bit set, extraFlags go to it unchanged, and defaultFlags are
 * forwarded as they are.
 */
package app.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TextLambda(
    @JvmField val text: x1.f_2,
    @JvmField val modifier: x0.m_2,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontStyle: c2.z_2?,
    @JvmField val fontWeight: c2.d0_2?,
    @JvmField val fontFamily: c2.s_2?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: i2.m_2?,
    @JvmField val textAlign: i2.l_2?,
    @JvmField val lineHeight: Long,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val inlineContent: Map<*, *>,
    @JvmField val onTextLayout: Function1<*, *>,
    @JvmField val style: x1.d0_2,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The argument order mirrors TextRendering.text's parameters. Several neighbours share types,
     * such as the Long colour, size, spacing and line height, so reordering them would compile but
     * pass values to the wrong parameters.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        TextRendering.text(
            text,
            modifier,
            color,
            fontSize,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            minLines,
            inlineContent,
            onTextLayout,
            style,
            composer,
            d0.j1_2.F1(flags or 1),
            d0.j1_2.F1(extraFlags),
            defaultFlags
        )
    }
}
