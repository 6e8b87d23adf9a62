/*
 * Stores every argument of a text call so the call can be replayed later as a composable lambda.
 * The `String` constructor sets kind 0, and `render` then calls `TextComposables.text`. The
 * `CueTextData` constructor sets kind 1, and `render` calls `RichTextComposables.richText` with
 * the same remaining arguments. Because `text` is stored as `Any?`, the cast in `render` relies on
 * `kind` matching the constructor used.
 */
package app.ui2

import app.textfield.ComposeUtils
import app.layout.CueTextData
import font.FontFamily
import app.internal.FontFamilyDefaults
import app.internal.FontStyle
import richtext.RichTextComposables
import app.compose.Composer
import style.TextAlignSpec
import style.TextAlignSpec2
import text.TextStyle2
import app.progress2.Modifier

/**
 * Private, so `kind` is only ever 0 or 1, set together with the matching text type.
 */
class ForwardingComposable private constructor(
    val kind: Int,
    val modifier: Modifier?,
    val color: Long,
    val secondaryColor: Long,
    val text: Any?,
    val style: FontStyle?,
    val fontFamily: FontFamily?,
    val familyDefaults: FontFamilyDefaults?,
    val lineHeight: Long,
    val lineBreak: TextAlignSpec2?,
    val alignSpec: TextAlignSpec?,
    val letterSpacing: Long,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val onTextLayout: ((Any) -> Unit)?,
    val textStyle: TextStyle2?,
    val minLines: Int,
    val maxLinesOverride: Int,
    val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Takes `text` first, while the rich-text constructor takes `modifier` first; both fill the
     * same slots.
     */
    constructor(
        text: String?,
        modifier: Modifier?,
        color: Long,
        secondaryColor: Long,
        style: FontStyle?,
        fontFamily: FontFamily?,
        familyDefaults: FontFamilyDefaults?,
        lineHeight: Long,
        lineBreak: TextAlignSpec2?,
        alignSpec: TextAlignSpec?,
        letterSpacing: Long,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        onTextLayout: ((Any) -> Unit)?,
        textStyle: TextStyle2?,
        minLines: Int,
        maxLinesOverride: Int,
        flags: Int
    ) : this(
        0, modifier, color, secondaryColor, text, style, fontFamily, familyDefaults, lineHeight, lineBreak,
        alignSpec, letterSpacing, maxLines, softWrap, overflow, onTextLayout, textStyle, minLines,
        maxLinesOverride, flags
    )

    constructor(
        modifier: Modifier?,
        text: CueTextData?,
        color: Long,
        secondaryColor: Long,
        style: FontStyle?,
        fontFamily: FontFamily?,
        familyDefaults: FontFamilyDefaults?,
        lineHeight: Long,
        lineBreak: TextAlignSpec2?,
        alignSpec: TextAlignSpec?,
        letterSpacing: Long,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        onTextLayout: ((Any) -> Unit)?,
        textStyle: TextStyle2?,
        minLines: Int,
        maxLinesOverride: Int,
        flags: Int
    ) : this(
        1, modifier, color, secondaryColor, text, style, fontFamily, familyDefaults, lineHeight, lineBreak,
        alignSpec, letterSpacing, maxLines, softWrap, overflow, onTextLayout, textStyle, minLines,
        maxLinesOverride, flags
    )

    /**
     * The incoming `changed` is never read. Instead `minLines` ORed with 1 and `maxLinesOverride`
     * each go through `updateChangedFlags`. They are passed after `composer`, followed by `flags`
     * unchanged, so those three fields carry bit words for the callee.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                TextComposables.text(
                    text as String?,
                    modifier,
                    color,
                    secondaryColor,
                    style,
                    fontFamily,
                    familyDefaults,
                    lineHeight,
                    lineBreak,
                    alignSpec,
                    letterSpacing,
                    maxLines,
                    softWrap,
                    overflow,
                    onTextLayout,
                    textStyle,
                    composer,
                    ComposeUtils.updateChangedFlags(minLines or 1),
                    ComposeUtils.updateChangedFlags(maxLinesOverride),
                    flags,
                )
            }
            else -> {
                // Same argument order as the plain-text call, except `modifier` comes before
                // `text`, which here must be a `CueTextData` or null.
                RichTextComposables.richText(
                    modifier,
                    text as CueTextData?,
                    color,
                    secondaryColor,
                    style,
                    fontFamily,
                    familyDefaults,
                    lineHeight,
                    lineBreak,
                    alignSpec,
                    letterSpacing,
                    maxLines,
                    softWrap,
                    overflow,
                    onTextLayout,
                    textStyle,
                    composer,
                    ComposeUtils.updateChangedFlags(minLines or 1),
                    ComposeUtils.updateChangedFlags(maxLinesOverride),
                    flags,
                )
                return Unit
            }
        }
    }

    /**
     * Both branches call `render`, which makes the real choice between plain and rich text from
     * `kind`.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
