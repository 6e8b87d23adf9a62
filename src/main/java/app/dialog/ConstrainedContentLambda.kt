/*
 * Renders an annotated string inside a BoxWithConstraints and passes the box's current constraints
 * to the call that produces Text's inline content. A MutableState, remembered across
 * recompositions, is shared with a TextLayoutCallback. That callback is rebuilt whenever the
 * state, layoutTarget, layoutOptions or onLayout changes, and is given to Text as its layout
 * callback. Most constructor fields go straight to Text, while flags and extraFlags are repacked
 * into its changed masks.
 */
package app.dialog

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.callback.TextLayoutCallback
import app.state.LayoutStates
import app.text.LayoutOptions
import app.text.LayoutTarget
import kotlin.jvm.functions.Function3

class ConstrainedContentLambda(
    val values: Map<*, *>,
    val fontSize: Long,
    val flags: Int,
    val text: AnnotatedString,
    val color: Long,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val layoutTarget: LayoutTarget,
    val layoutOptions: LayoutOptions,
    val onLayout: Function1<*, *>,
    val style: TextStyle,
    val extraFlags: Int
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        // When bits 1..3 of changed are empty, the scope is compared here: 4 is added if it
        // changed, 2 if not. For example, changed 0x10 with an unchanged scope gives dirty 0x12
        // (18), which passes the skip test. changed 0 gives 2 and always recomposes.
        val dirty = if ((changed and 0xE) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((dirty and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 10..12 of flags go both into the inline-content call and, unchanged, into the
            // Text changed mask.
            val keyFlags = flags and 0x1C00
            val inlineContent = to.i2_2.H0(values, scope.constraints, null, fontSize, composer, keyFlags or 8, 4)
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // The state is created once for this slot, and later passes get the same object back,
            // so the cast below always sees a MutableState.
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(LayoutStates.EMPTY)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val layoutState = remembered as MutableState<*>
            // The layout callback is recreated whenever one of its captured inputs changes.
            val keys = arrayOf<Any?>(layoutState, layoutTarget, layoutOptions, onLayout)
            composer.startReplaceableGroup(-568225417)
            var invalid = false
            // Uses the non-short-circuit or, so every key is passed to composer.changed on each
            // pass and all four stored comparisons stay in step.
            for (index in 0 until 4) {
                invalid = invalid or composer.changed(keys[index])
            }
            var callback = composer.rememberedValue()
            if (invalid || callback === Composer.Empty) {
                callback = TextLayoutCallback(layoutTarget, layoutOptions, onLayout, layoutState, 20)
                composer.updateRememberedValue(callback)
            }
            composer.endReplaceableGroup()
            // The remembered callback is cast to a layout function; an object of another type
            // would throw here. The last mask, 16386 (0x4002), has bits 1 and 14 set, which are
            // the positions given null and 0 in this call.
            @Suppress("UNCHECKED_CAST")
            Text(
                text, null, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, 0, inlineContent,
                callback as (TextLayoutResult) -> Unit, style, composer,
                (flags and 0x380) or keyFlags or (0xE000 and flags) or (0x70000 and flags) or (0x380000 and flags) or
                    (flags and 0x1C00000) or (0xE000000 and flags) or (flags and 0x70000000),
                (extraFlags and 0xE) or 0x40000 or (extraFlags and 0x70) or (extraFlags and 0x380) or
                    (extraFlags and 0x1C00) or ((extraFlags shl 6) and 0x1C00000),
                16386
            )
        }
    }
}
