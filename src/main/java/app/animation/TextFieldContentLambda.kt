/*
 * Captures the full argument list of one of two text field composables on CardUtils and replays it
 * when invoked with a Composer and an Int. The private constructor stores everything in fields.
 * The two public constructors select variant 0 or 1 and differ only in where the extra value sits
 * relative to text and hint, and in its type. renderContent restores each callee's argument order
 * from the shared fields. Of the four changed masks, the first has bit 0 set, the first three pass
 * through j1_2.F1, and the fourth is passed as stored.
 */
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.CardUtils
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for the two text field composables; [variant] 0 takes a
 * [d2.c0_2] value, [variant] 1 a [String] value.
 */
class TextFieldContentLambda private constructor(
    val variant: Int,
    val modifier: Modifier,
    val elevation: Float,
    val enabled: Boolean,
    val readOnly: Boolean,
    val extra: Any?,
    val text: String,
    val hint: String,
    val onValueChange: (Any?) -> Unit,
    val textStyle: x1.d0_2,
    val colors: g0.o5_2,
    val singleLine: Boolean,
    val focused: Boolean,
    val maxLines: Int,
    val padding: u.m_2,
    val leadingIcon: c1.l0_2,
    val trailingIcon: d2.l0_2,
    val onFocus: (Any?, Any?) -> Unit,
    val placeholder: (Any?, Any?) -> Unit,
    val supporting: (Any?, Any?) -> Unit,
    val alwaysVisible: Boolean,
    val minLines: Int,
    val visualFlags: Int,
    val densityFlags: Int,
    val shape: a1.g_2,
    val keyboardOptions: d0.z0_2,
    val keyboardActions: d0.a1_2,
    val isError: Boolean,
    val border: a1.o_2,
    val onLayout: (Any?) -> Unit,
    val colorScheme: v.i1_2,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Variant 0: extra comes before text and hint here and is typed d2.c0_2, and
     * renderTextFieldValue receives it in the same position.
     */
    constructor(
        modifier: Modifier,
        elevation: Float,
        enabled: Boolean,
        readOnly: Boolean,
        extra: d2.c0_2,
        text: String,
        hint: String,
        onValueChange: (Any?) -> Unit,
        textStyle: x1.d0_2,
        colors: g0.o5_2,
        singleLine: Boolean,
        focused: Boolean,
        maxLines: Int,
        padding: u.m_2,
        leadingIcon: c1.l0_2,
        trailingIcon: d2.l0_2,
        onFocus: (Any?, Any?) -> Unit,
        placeholder: (Any?, Any?) -> Unit,
        supporting: (Any?, Any?) -> Unit,
        alwaysVisible: Boolean,
        minLines: Int,
        visualFlags: Int,
        densityFlags: Int,
        shape: a1.g_2,
        keyboardOptions: d0.z0_2,
        keyboardActions: d0.a1_2,
        isError: Boolean,
        border: a1.o_2,
        onLayout: (Any?) -> Unit,
        colorScheme: v.i1_2,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
    ) : this(
        0, modifier, elevation, enabled, readOnly, extra, text, hint, onValueChange, textStyle, colors,
        singleLine, focused, maxLines, padding, leadingIcon, trailingIcon, onFocus, placeholder, supporting,
        alwaysVisible, minLines, visualFlags, densityFlags, shape, keyboardOptions, keyboardActions, isError,
        border, onLayout, colorScheme, changed, changed1, changed2, changed3,
    )

    /**
     * Variant 1: extra comes after text and hint and must be a String. The forwarding call still
     * stores it in the same extra field as variant 0.
     */
    constructor(
        modifier: Modifier,
        elevation: Float,
        enabled: Boolean,
        readOnly: Boolean,
        text: String,
        hint: String,
        extra: String,
        onValueChange: (Any?) -> Unit,
        textStyle: x1.d0_2,
        colors: g0.o5_2,
        singleLine: Boolean,
        focused: Boolean,
        maxLines: Int,
        padding: u.m_2,
        leadingIcon: c1.l0_2,
        trailingIcon: d2.l0_2,
        onFocus: (Any?, Any?) -> Unit,
        placeholder: (Any?, Any?) -> Unit,
        supporting: (Any?, Any?) -> Unit,
        alwaysVisible: Boolean,
        minLines: Int,
        visualFlags: Int,
        densityFlags: Int,
        shape: a1.g_2,
        keyboardOptions: d0.z0_2,
        keyboardActions: d0.a1_2,
        isError: Boolean,
        border: a1.o_2,
        onLayout: (Any?) -> Unit,
        colorScheme: v.i1_2,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
    ) : this(
        1, modifier, elevation, enabled, readOnly, extra, text, hint, onValueChange, textStyle, colors,
        singleLine, focused, maxLines, padding, leadingIcon, trailingIcon, onFocus, placeholder, supporting,
        alwaysVisible, minLines, visualFlags, densityFlags, shape, keyboardOptions, keyboardActions, isError,
        border, onLayout, colorScheme, changed, changed1, changed2, changed3,
    )

    /**
     * The changed parameter is ignored and the stored changed is used instead, with bit 0 set, so
     * a stored 0 is passed to j1_2.F1 as 1. maxLines, minLines and the flag fields are forwarded
     * without any checks.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Only 0 selects renderTextFieldValue. Any other variant renders renderTextField and casts
        // extra to String, and the public constructors produce only 0 or 1.
        when (variant) {
            // extra is the one field cast here. The variant 0 constructor accepts only d2.c0_2, so
            // the cast matches what was stored.
            0 -> CardUtils.renderTextFieldValue(
                modifier,
                elevation,
                enabled,
                readOnly,
                extra as d2.c0_2,
                text,
                hint,
                onValueChange,
                textStyle,
                colors,
                singleLine,
                focused,
                maxLines,
                padding,
                leadingIcon,
                trailingIcon,
                onFocus,
                placeholder,
                supporting,
                alwaysVisible,
                minLines,
                visualFlags,
                densityFlags,
                shape,
                keyboardOptions,
                keyboardActions,
                isError,
                border,
                onLayout,
                colorScheme,
                composer,
                j1_2.F1(this.changed or 1),
                j1_2.F1(changed1),
                j1_2.F1(changed2),
                changed3
            )
            else -> CardUtils.renderTextField(
                modifier,
                elevation,
                enabled,
                readOnly,
                text,
                hint,
                extra as String,
                onValueChange,
                textStyle,
                colors,
                singleLine,
                focused,
                maxLines,
                padding,
                leadingIcon,
                trailingIcon,
                onFocus,
                placeholder,
                supporting,
                alwaysVisible,
                minLines,
                visualFlags,
                densityFlags,
                shape,
                keyboardOptions,
                keyboardActions,
                isError,
                border,
                onLayout,
                colorScheme,
                composer,
                j1_2.F1(this.changed or 1),
                j1_2.F1(changed1),
                j1_2.F1(changed2),
                changed3
            )
        }
    }

    /**
     * Called with the Composer as p1 and a Number as p2. p2 is converted to Int, but renderContent
     * does not use it.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        renderContent(p1 as Composer, (p2 as Number).toInt())
    }
}
