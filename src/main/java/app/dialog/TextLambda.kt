/*
 * Captures all arguments for one of two text widgets and replays the call when invoked. The first
 * public constructor takes a plain String and sets caseIndex 0, which leads to
 * Widgets.TextContent. The second takes an x1.f_2, with content and text in swapped order, and
 * sets caseIndex 1, which leads to Widgets.TextFieldContent. Both funnel into the private
 * constructor, which stores content as a CharSequence.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widgets.Widgets

/**
 * caseIndex and the runtime type of content must agree, 0 with a String and 1 with an x1.f_2; the
 * two public constructors are what guarantee that pairing.
 */
class TextLambda private constructor(
    val caseIndex: Int,
    val modifier: Modifier,
    val text: String,
    val content: CharSequence,
    val isEnabled: Boolean,
    val textStyle: x1.d0_2,
    val appearance: TextAppearance?,
    val fontSize: Long,
    val fontWeight: c2.z_2?,
    val fontStyle: c2.d0_2?,
    val fontFamily: c2.s_2?,
    val letterSpacing: Long,
    val lineHeight: i2.m_2?,
    val textAlign: i2.l_2?,
    val maxLines: Int,
    val softWrap: Boolean,
    val minLines: Int,
    val overflow: Int,
    val onTextLayout: Function1<Any, Unit>?,
    val placeholders: Map<*, *>?,
    val onClick: Function0<Unit>?,
    val onValueChange: Function1<String, Unit>?,
    val changedBits: Int,
    val changedBits2: Int,
    val changedBits3: Int,
    val defaultBits: Int,
) : (Composer, Int) -> Unit {

    // Plain-string variant
    constructor(
        modifier: Modifier,
        text: String,
        content: String,
        isEnabled: Boolean,
        textStyle: x1.d0_2,
        appearance: TextAppearance?,
        fontSize: Long,
        fontWeight: c2.z_2?,
        fontStyle: c2.d0_2?,
        fontFamily: c2.s_2?,
        letterSpacing: Long,
        lineHeight: i2.m_2?,
        textAlign: i2.l_2?,
        maxLines: Int,
        softWrap: Boolean,
        minLines: Int,
        overflow: Int,
        onTextLayout: Function1<Any, Unit>?,
        placeholders: Map<*, *>?,
        onClick: Function0<Unit>?,
        onValueChange: Function1<String, Unit>?,
        changedBits: Int,
        changedBits2: Int,
        changedBits3: Int,
        defaultBits: Int,
    ) : this(
        0, modifier, text, content, isEnabled, textStyle, appearance, fontSize, fontWeight, fontStyle,
        fontFamily, letterSpacing, lineHeight, textAlign, maxLines, softWrap, minLines, overflow, onTextLayout,
        placeholders, onClick, onValueChange, changedBits, changedBits2, changedBits3, defaultBits
    )

    // Annotated-string variant
    constructor(
        modifier: Modifier,
        content: x1.f_2,
        text: String,
        isEnabled: Boolean,
        textStyle: x1.d0_2,
        appearance: TextAppearance?,
        fontSize: Long,
        fontWeight: c2.z_2?,
        fontStyle: c2.d0_2?,
        fontFamily: c2.s_2?,
        letterSpacing: Long,
        lineHeight: i2.m_2?,
        textAlign: i2.l_2?,
        maxLines: Int,
        softWrap: Boolean,
        minLines: Int,
        overflow: Int,
        onTextLayout: Function1<Any, Unit>?,
        placeholders: Map<*, *>?,
        onClick: Function0<Unit>?,
        onValueChange: Function1<String, Unit>?,
        changedBits: Int,
        changedBits2: Int,
        changedBits3: Int,
        defaultBits: Int,
    ) : this(
        1, modifier, text, content, isEnabled, textStyle, appearance, fontSize, fontWeight, fontStyle,
        fontFamily, letterSpacing, lineHeight, textAlign, maxLines, softWrap, minLines, overflow, onTextLayout,
        placeholders, onClick, onValueChange, changedBits, changedBits2, changedBits3, defaultBits
    )

    /**
     * The changedBits parameter is unused here; only the stored masks are passed on.
     */
    fun renderContent(composer: Composer, changedBits: Int) {
        when (caseIndex) {
            // Each cast relies on the constructor pairing. The stored changedBits gets bit 0 set,
            // so 4 becomes 5, and all three masks go through d0.j1_2.F1 while defaultBits passes
            // unchanged.
            0 -> Widgets.TextContent(
                modifier, text, content as String, isEnabled, textStyle, appearance, fontSize, fontWeight,
                fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, maxLines, softWrap, minLines, overflow,
                onTextLayout, placeholders, onClick, onValueChange, composer,
                d0.j1_2.F1(this.changedBits or 1), d0.j1_2.F1(changedBits2), d0.j1_2.F1(changedBits3), defaultBits
            )
            else -> Widgets.TextFieldContent(
                modifier, content as x1.f_2, text, isEnabled, textStyle, appearance, fontSize, fontWeight,
                fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, maxLines, softWrap, minLines, overflow,
                onTextLayout, placeholders, onClick, onValueChange, composer,
                d0.j1_2.F1(this.changedBits or 1), d0.j1_2.F1(changedBits2), d0.j1_2.F1(changedBits3), defaultBits
            )
        }
    }

    /**
     * invoke just forwards, which lets the instance serve as a (Composer, Int) -> Unit.
     */
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        renderContent(composer, changedBits)
    }
}
