/*
 * Builds the text-size and notification settings rows from one callable whose kind picks the row:
 * the system text size switch, the text size slider with its current size label, an animated card
 * wrapping the slider row, and the email notification switch. Every row reads its current value
 * from state and passes user changes to onAction and onEvent through a remembered callback, so the
 * shown value only moves when the caller supplies a new state. The card case builds a second
 * instance of this class with kind 1 and routes it back through rowContent, reusing the same state
 * and callbacks.
 */
package app.settings.ui

import com.landeto.redi.R

import analytics.AnalyticsEvent
import androidx.compose.animation.AnimatedVisibilityScope
import app.collections.ArrayUtils
import app.content.TextSize
import app.design.LightColors
import app.design.TextColors
import app.design.WarningColors
import app.device.ThemeLocals
import app.graphics.ColorUtils
import app.material.ColorLocals
import app.material.Palette
import app.material.Texts
import app.material.TypeStyleLocals
import app.material.TypeStyles
import app.ranges.ValueRange
import androidx.compose.runtime.Composer
import app.runtime.slots.ComposerSentinel
import app.settings2.SettingsState
import app.theme.ThemeColors
import app.ui.handlers.EventHandler
import app.ui.kit.UiKit
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import app.ui.modifier.ModifierCompanion
import app.ui.runtime.UiRuntime
import app.ui.settings.SettingLabels
import app.ui.slider.ColorValue
import app.ui.slider.SliderColors
import app.ui.slider.Sliders
import kotlin.jvm.internal.p_2

// kind 0: system text size switch, 1: text size slider, 2: animated wrapper of the slider row, other: email switch.
class SettingRowLambda(
    val state: SettingsState,
    val onAction: (Any) -> Unit,
    val onEvent: (AnalyticsEvent, Any) -> Unit,
    val flags: Int,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {

    /**
     * Draws one row for kinds 0 and 1 and for any kind other than 2; each branch first completes
     * the changed flags for scope, then either skips or emits a label followed by the row's
     * control.
     */
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        val empty = ComposerSentinel.EMPTY
        val label = SettingLabels.INSTANCE
        val modifierCompanion = ModifierCompanion.INSTANCE
        var changedFlags = changed
        when (kind) {
            0 -> {
                // If the caller left the scope's change state unset, the composer is asked whether
                // scope changed, and the answer is merged into changedFlags before the skip test
                // reads it.
                if ((changedFlags and 14) == 0) {
                    changedFlags = changedFlags or (if (!composer.changed(scope)) 2 else 4)
                }
                // The previous output is kept only when the flags report no change and the
                // composer allows skipping.
                if ((changedFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    label.label(
                        scope,
                        null,
                        p_2.Y1(R.string.settings_label_use_system_text_size, composer),
                        false,
                        false,
                        null,
                        false,
                        0L,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        changedFlags and 14,
                        384,
                        2045,
                    )
                    // The switch modifier carries the "system-size" test tag.
                    val switchModifier = androidx.compose.foundation.layout.a_2.z(
                        UiKit.testTag(modifierCompanion, "system-size"),
                        10f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    val useSystemSize = state.settings.textSize.useSystemSize
                    // The switch handler is remembered and rebuilt only on first composition or
                    // when onAction, onEvent or state changes; state is part of the key because
                    // the handler is constructed with it.
                    composer.startReplaceableGroup(1618982084)
                    val shouldRecompute = composer.changed(onAction) or
                            composer.changed(onEvent) or
                            composer.changed(state)
                    var handler = composer.rememberedValue()
                    if (shouldRecompute || handler == empty) {
                        handler = EventHandler(9, onAction, onEvent, state)
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceableGroup()
                    // The switch shows useSystemSize and receives the remembered handler.
                    p_2.F(switchModifier, false, useSystemSize, handler as Function1<*, *>, composer, 6, 2)
                }
            }

            1 -> {
                if ((changedFlags and 14) == 0) {
                    changedFlags = changedFlags or (if (!composer.changed(scope)) 2 else 4)
                }
                if ((changedFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other two rows, this label gets a modifier built from
                    // IntrinsicSize.Min and different trailing flag values.
                    label.label(
                        scope,
                        androidx.compose.foundation.layout.a_2.H(modifierCompanion, IntrinsicSize.Min),
                        p_2.Y1(R.string.settings_label_text_size, composer),
                        false,
                        false,
                        null,
                        false,
                        0L,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        changedFlags and 14 or 48,
                        384,
                        2044,
                    )
                    // The slider position is the enum ordinal, so positions and TextSize constants
                    // map one-to-one; a constant at ordinal 2 shows as 2f, and SettingChangeLambda
                    // rounds it back to index 2.
                    val value = state.settings.textSize.size.ordinal.toFloat()
                    val paletteLocal = ColorLocals.PALETTE
                    val primary = (composer.consume(paletteLocal) as Palette).primary()
                    val primaryValue = ColorValue(primary)
                    val primary2 = (composer.consume(paletteLocal) as Palette).primary()
                    val primaryValue2 = ColorValue(primary2)
                    val themeLocal = ThemeLocals.IS_DARK
                    // Tick colors follow the theme: warning4 when IS_DARK is false and accent5
                    // when it is true; the palette and the theme flag are each read twice to fill
                    // separate SliderColors slots.
                    val tickColor = if (!(composer.consume(themeLocal) as Boolean)) {
                        WarningColors.warning4
                    } else {
                        LightColors.accent5
                    }
                    val tickValue = ColorValue(tickColor)
                    val tickColor2 = if (!(composer.consume(themeLocal) as Boolean)) {
                        WarningColors.warning4
                    } else {
                        LightColors.accent5
                    }
                    val tickValue2 = ColorValue(tickColor2)
                    val surface = ColorValue(WarningColors.warning5)
                    composer.startReplaceableGroup(-920795083)
                    val accent = ThemeColors.accent(composer)
                    val accentValue = ColorValue(accent)
                    val muted = ThemeColors.muted(composer)
                    val mutedValue = ColorValue(muted)
                    // Disabled variants use alpha 0.12: mutedDisabled fades muted once, and
                    // mutedDisabled2 fades that already faded color again, so the two disabled
                    // values differ.
                    val mutedDisabled = ColorUtils.withAlpha(muted, 0.12f)
                    val mutedDisabledValue = ColorValue(mutedDisabled)
                    composer.startReplaceableGroup(-463165116)
                    val primaryDisabled = ColorUtils.withAlpha(primary, 0.12f)
                    composer.endReplaceableGroup()
                    val primaryDisabledValue = ColorValue(primaryDisabled)
                    composer.startReplaceableGroup(52533439)
                    val mutedDisabled2 = ColorUtils.withAlpha(mutedDisabled, 0.12f)
                    composer.endReplaceableGroup()
                    val mutedDisabledValue2 = ColorValue(mutedDisabled2)
                    // Argument order alone decides which color goes to which slider part, so
                    // swapping two ColorValue arguments changes the slider's look without any type
                    // error.
                    val sliderColors = SliderColors(
                        surface,
                        accentValue,
                        tickValue2,
                        mutedValue,
                        tickValue,
                        mutedDisabledValue,
                        primaryValue,
                        primaryValue2,
                        primaryDisabledValue,
                        mutedDisabledValue2,
                    )
                    composer.endReplaceableGroup()
                    val space = 16f
                    val sliderModifier = UiKit.testTag(
                        scope.weight(modifierCompanion, 1.0f, true),
                        "text-size-slider",
                    )
                    // The range runs from 0 to the last enum index, and steps is size minus 2;
                    // with six constants this gives 0f..5f and 4 steps.
                    val max = ArrayUtils.lastIndex(TextSize.values()).toFloat()
                    val valueRange = ValueRange(0.0f, max)
                    val steps = TextSize.values().size - 2
                    // The slider callback is keyed only on onAction and onEvent because
                    // SettingChangeLambda holds no state; a new state reaches the slider through
                    // value alone.
                    composer.startReplaceableGroup(511388516)
                    val shouldRecompute2 = composer.changed(onAction) or
                            composer.changed(onEvent)
                    var slider = composer.rememberedValue()
                    if (shouldRecompute2 || slider == empty) {
                        slider = SettingChangeLambda(onAction, onEvent, 0)
                        composer.updateRememberedValue(slider)
                    }
                    composer.endReplaceableGroup()
                    Sliders.slider(
                        value,
                        slider as Function1<*, *>,
                        sliderModifier,
                        false,
                        valueRange,
                        steps,
                        null,
                        0.0f,
                        space,
                        sliderColors,
                        null,
                        false,
                        false,
                        composer,
                        100663296,
                        0,
                        7368,
                    )
                    val textColor = TextColors.secondary
                    val currentStyle = (composer.consume(TypeStyleLocals.STYLES) as TypeStyles).body
                    // Maps the current size to its label string; any constant not listed falls to
                    // else and throws NoWhenBranchMatchedException during composition.
                    val res = when (state.settings.textSize.size) {
                        TextSize.EXTRA_SMALL -> R.string.content_size_xsmall
                        TextSize.SMALL -> R.string.content_size_small
                        TextSize.MEDIUM -> R.string.content_size_medium
                        TextSize.LARGE -> R.string.content_size_large
                        TextSize.EXTRA_LARGE -> R.string.content_size_xlarge
                        TextSize.EXTRA_EXTRA_LARGE -> R.string.content_size_xxlarge
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The size label is drawn after the slider in the secondary text color with
                    // the current body style, and carries the "text-size" test tag.
                    Texts.text(
                        p_2.Y1(res, composer),
                        androidx.compose.foundation.layout.a_2.z(
                            UiKit.testTag(modifierCompanion, "text-size"),
                            10f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        currentStyle,
                        composer,
                        432,
                        0,
                        65528,
                    )
                }
            }

            else -> {
                if ((changedFlags and 14) == 0) {
                    changedFlags = changedFlags or (if (!composer.changed(scope)) 2 else 4)
                }
                if ((changedFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    label.label(
                        scope,
                        null,
                        p_2.Y1(R.string.settings_label_notification_email, composer),
                        false,
                        false,
                        null,
                        false,
                        0L,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        changedFlags and 14,
                        384,
                        2045,
                    )
                    val padding = androidx.compose.foundation.layout.a_2.z(
                        UiKit.testTag(modifierCompanion, "email-notification"),
                        10f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    // The switch only shows what state holds for email notifications.
                    val emailEnabled = state.settings.notifications.emailEnabled
                    // Unlike the system-size row, this callback is keyed only on onAction and
                    // onEvent; it is SettingChangeLambda kind 1, which dispatches
                    // EnableEmailNotifications with the new Boolean.
                    composer.startReplaceableGroup(511388516)
                    val shouldRecompute3 = composer.changed(onAction) or
                            composer.changed(onEvent)
                    var emailSwitch = composer.rememberedValue()
                    if (shouldRecompute3 || emailSwitch == empty) {
                        emailSwitch = SettingChangeLambda(onAction, onEvent, 1)
                        composer.updateRememberedValue(emailSwitch)
                    }
                    composer.endReplaceableGroup()
                    p_2.F(padding, false, emailEnabled, emailSwitch as Function1<*, *>, composer, 6, 2)
                }
            }
        }
    }

    /**
     * Kind 2 uses the animated-visibility scope and the changed value only as casts, and wraps a
     * kind 1 instance in a composable lambda as the card's content; flags is only forwarded to
     * that instance. The card must call that content with a RowScope, a Composer and a Number,
     * because the kind 1 instance casts its arguments to those types.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            2 -> {
                // The casts still run, so a wrong argument type throws ClassCastException here
                // even though the values are not used further.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                UiKit.SettingsCard(
                    null,
                    false,
                    UiRuntime.composableLambda(
                        977441787,
                        composer,
                        SettingRowLambda(state, onAction, onEvent, flags, 1),
                    ),
                    composer,
                    384,
                    3,
                )
            }

            else -> rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
