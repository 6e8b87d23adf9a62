/*
 * Composes a centered text field inside box constraints, shrinking its font until the text fits
 * the available width and keeping the shrunk size until the text changes. The font size, focus
 * requester, focus effect, both submit handlers and the value-change callback are each remembered
 * in the composition, keyed on what they capture. Two SubmitHandler instances, one attached to the
 * modifier and one to the keyboard actions, are built from isValid, isDisabled, isSubmitEnabled
 * and onSubmit. The modifier, style, colors, keyboard options and padding built here are then
 * passed to ScreenComposables.showTextField.
 */
package app.textfield2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ForwardingLambdas
import app.design.Dimensions
import app.design.ThemeColors
import app.design.WindowWidth
import app.placeholder.PlaceholderLambdas
import app.semantics.TagLambdas
import app.text.TextMeasureLambdas
import app.ui3.ScreenComposables
import kotlin.jvm.internal.Lambda

/**
 * text also keys the remembered font size. parentChanged only feeds the first flag word for
 * showTextField, shifted left 12 into 0xe000.
 */
class BoxConstrainedTextField(
    val text: String,
    val parentChanged: Int,
    val isDisabled: Boolean,
    mask: Int,
    val testTag: String?,
    val isValid: Boolean,
    val isSubmitEnabled: Boolean,
    val onSubmit: () -> Unit,
    val fieldName: String,
    val keyboardType: Int,
    val onValueChange: (String) -> Unit,
    val focusManager: a1.g_2,
    val placeholder: String,
    val placeholderDescription: String
) : Lambda<Unit>(3), Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as the caller's change bits. When those bits say nothing about boxScope,
        // the composer is asked and 4 (changed) or 2 (same) is recorded.
        var dirty = changed
        if (changed and 0xe == 0) {
            dirty = changed or if (composer.changed(boxScope)) 4 else 2
        }
        // The body runs unless dirty and 0x5b equal 18 while the composer is skipping.
        if (dirty and 0x5b != 18 || !composer.skipping) {
            val minFontSize = 12.sp
            val horizontalPadding = 0.dp
            val initialFontSize = TextFieldStyles.textStyle(composer).fontSize
            composer.startReplaceableGroup(1157296644)
            val textChanged = composer.changed(text)
            var rememberedFontSize = composer.rememberedValue()
            val empty = Composer.Empty
            // The size resets to the style's font size whenever text changes. Otherwise the shrunk
            // size survives recomposition, so the loop below does not start over each time.
            if (textChanged || rememberedFontSize === empty) {
                rememberedFontSize = mutableStateOf(initialFontSize)
                composer.updateRememberedValue(rememberedFontSize)
            }
            composer.endReplaceableGroup()
            val fontSize = rememberedFontSize as MutableState<TextUnit>
            // measureText reads fontSize, so it is invoked again after each size change to refresh
            // measured.
            val measureText = TextMeasureLambdas(16, text, fontSize)
            var measured: Any? = measureText.invoke(composer, 0)
            composer.startReplaceableGroup(2097506616)
            val density = composer.consume(LocalDensity)
            // Box max width in pixels minus twice the horizontal padding; with 0.dp padding this
            // is just maxWidth in pixels.
            val availableWidth = with(density) { boxScope.maxWidth.toPx() } -
                with(density) { horizontalPadding.toPx() } * 2
            // Shrinks the font in 10% steps until the text fits, never going below the minimum size
            while ((measured as x1.o_2).c() > availableWidth) {
                // The loop stops at the minimum even if the text still overflows. Example from
                // 16.sp: 14.4, then 12.96; the next step of 11.66 would fall below 12, so the size
                // is pinned to 12.sp without re-measuring, and the next check breaks because the
                // size now equals the minimum.
                if (fontSize.value <= minFontSize) {
                    break
                }
                val reducedSize = fontSize.value * 0.9f
                composer.startReplaceableGroup(2097506957)
                if (reducedSize < minFontSize) {
                    fontSize.value = minFontSize
                } else {
                    fontSize.value = reducedSize
                    measured = measureText.invoke(composer, 0)
                }
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-492369756)
            var rememberedFocusRequester = composer.rememberedValue()
            // No keys: one FocusRequester is created on first composition and the same one is
            // reused afterwards.
            if (rememberedFocusRequester === empty) {
                rememberedFocusRequester = FocusRequester()
                composer.updateRememberedValue(rememberedFocusRequester)
            }
            composer.endReplaceableGroup()
            val focusRequester = rememberedFocusRequester as FocusRequester

            composer.startReplaceableGroup(511388516)
            // The effect is rebuilt only when isDisabled or the focus requester changes, and it is
            // handed together with isDisabled to vb.a_2.x.
            val effectKeysChanged = composer.changed(isDisabled as Any) or composer.changed(focusRequester)
            var rememberedEffect = composer.rememberedValue()
            if (effectKeysChanged || rememberedEffect === empty) {
                rememberedEffect = FocusRequestEffect(isDisabled, focusRequester, null)
                composer.updateRememberedValue(rememberedEffect)
            }
            composer.endReplaceableGroup()
            vb.a_2.x(isDisabled, rememberedEffect as Function2<*, *, *>, composer)

            val testTag = this.testTag
            // TagLambdas is applied through ScreenComposables.thenIf only when testTag is not
            // null.
            val taggedModifier = androidx.compose.foundation.layout.d_2.f(
                ScreenComposables.thenIf(Modifier, testTag != null, TagLambdas(testTag, 1))
            )
            // Each composer.changed call compares against the next stored slot, so these four keys
            // must stay in this order; a change in any one rebuilds the handler.
            val keyHandlerKeys = arrayOf<Any?>(isValid, isDisabled, isSubmitEnabled, onSubmit)
            composer.startReplaceableGroup(-568225417)
            var keyHandlerChanged = false
            for (index in 0 until 4) {
                keyHandlerChanged = keyHandlerChanged or composer.changed(keyHandlerKeys[index])
            }
            var rememberedKeyHandler = composer.rememberedValue()
            if (keyHandlerChanged || rememberedKeyHandler === empty) {
                rememberedKeyHandler = SubmitHandler(isValid, isDisabled, isSubmitEnabled, onSubmit, 0)
                composer.updateRememberedValue(rememberedKeyHandler)
            }
            composer.endReplaceableGroup()
            val keyModifier = androidx.compose.ui.input.key.a_2.d(
                taggedModifier,
                rememberedKeyHandler as Function1<*, *>
            )

            // Built on each render from fieldName; for example, "code" gives "Text input for
            // code".
            val contentDescription = "Text input for " + fieldName
            val enabled = !isDisabled
            val textStyle = TextFieldStyles.textStyle(composer).copy(
                fontSize = fontSize.value,
                textAlign = TextAlign.Center
            )

            composer.startReplaceableGroup(1442784885)
            val baseColor = c1.q_2.i
            val contentColor = c1.q_2.b(
                (composer.consume(g0.d0_2.a) as c1.q_2).a,
                (composer.consume(g0.c0_2.a) as Number).toFloat()
            )
            val colors = g0.r5_2.b(
                0L,
                contentColor,
                baseColor,
                ThemeColors.accentColor(composer.consume(g0.y_2.a) as g0.x_2, composer),
                baseColor,
                baseColor,
                baseColor,
                0L,
                composer,
                2096913
            )
            composer.endReplaceableGroup()

            val isExpanded = !(Dimensions.current(composer).windowWidth == WindowWidth.COMPACT)
            val keyboardOptions = d0.a1_2(keyboardType, 2, 1)
            val actionKeys = arrayOf<Any?>(isSubmitEnabled, isValid, isDisabled, onSubmit)
            composer.startReplaceableGroup(-568225417)
            var actionChanged = false
            for (index in 0 until 4) {
                actionChanged = actionChanged or composer.changed(actionKeys[index])
            }
            var rememberedAction = composer.rememberedValue()
            if (actionChanged || rememberedAction === empty) {
                // Built from the same four values as the key handler, but in a different order and
                // with 1 instead of 0 as the last argument. It has its own group and slots, so it
                // is remembered independently.
                rememberedAction = SubmitHandler(isSubmitEnabled, isValid, isDisabled, onSubmit, 1)
                composer.updateRememberedValue(rememberedAction)
            }
            composer.endReplaceableGroup()
            val keyboardActions = d0.z0_2(null, rememberedAction as Function1<*, *>, null, null, null, 61)
            val topPadding = Dimensions.current(composer).fieldPadding.top
            val bottomPadding = Dimensions.current(composer).fieldPadding.bottom
            val contentPadding = PaddingValues(horizontalPadding, topPadding, horizontalPadding, bottomPadding)

            composer.startReplaceableGroup(1157296644)
            // Keyed only on onValueChange, so showTextField receives the same wrapper instance as
            // long as onValueChange stays the same.
            val valueChangeChanged = composer.changed(onValueChange)
            var rememberedValueChange = composer.rememberedValue()
            if (valueChangeChanged || rememberedValueChange === empty) {
                rememberedValueChange = ForwardingLambdas(16, onValueChange)
                composer.updateRememberedValue(rememberedValueChange)
            }
            composer.endReplaceableGroup()
            // The first flag word moves parentChanged left 12 bits into 0xe000 and adds 0x1b0. For
            // example, parentChanged = 2 gives 0x2000 or 0x1b0 = 0x21b0.
            ScreenComposables.showTextField(
                keyModifier,
                horizontalPadding,
                true,
                false,
                text,
                null,
                contentDescription,
                rememberedValueChange as Function1<*, *>,
                textStyle,
                colors,
                enabled,
                true,
                1,
                null,
                null,
                null,
                to.i0.y0(245525214, composer, PlaceholderLambdas(1, placeholder, placeholderDescription)),
                null,
                null,
                false,
                0,
                0,
                0,
                focusManager,
                keyboardActions,
                keyboardOptions,
                isExpanded,
                focusRequester,
                null,
                contentPadding,
                composer,
                ((parentChanged shl 12) and 0xe000) or 0x1b0,
                1573296,
                12587008,
                276750376
            )
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept and no state
            // is read.
            composer.skipToGroupEnd()
        }
    }
}
