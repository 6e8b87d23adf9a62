/*
 * Works as a composable lambda whose type code, fixed at construction, decides both what it draws
 * and what invoke returns. Codes 0, 1, 2, 7 and 9 go to renderButton, which emits a button wired
 * to onClick and yields Unit. Every other code goes to createClickableModifier, which wraps
 * onClick in a remembered handler and returns a Modifier built from it. The flags value is
 * reshaped differently for each button it is forwarded to.
 */
package app.history

import androidx.compose.runtime.Composer
import app.design.GridDimensions
import app.routes.MainTabHeaderDefaultsTablet
import app.textfield.ComposeUtils
import app.transport.CoroutinesRoom
import cards.CardUtils
import clicks.ClickHandler
import com.landeto.redi.R
import composition.SlotMarkers
import course.CourseLifecycle
import presses.PressHandler
import taps.TapHandler
import androidx.compose.ui.Modifier

/**
 * The type code selects the branch in both methods, and onClick is the action each branch runs,
 * either directly or through a handler.
 */
class ButtonLambda(val flags: Int, val type: Int, val onClick: () -> Unit) : Function2<Composer, Int, Any> {

    /**
     * Each branch opens an outer replaceable group with its own key, then an inner group that only
     * holds the remembered handler. That way one type never reads another type's remembered slot.
     * The groups close in reverse order: the inner one right after the remember step, the outer
     * one once the modifier is built. Unbalanced start and end calls would break the composer's
     * group structure.
     */
    fun createClickableModifier(composer: Composer): Modifier {
        // Each branch remembers its click handler for as long as onClick stays the same.
        when (type) {
            3 -> {
                composer.startReplaceableGroup(1888355778)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                // The handler is rebuilt when onClick differs from the last composition or when
                // the slot holds SlotMarkers.EMPTY. Otherwise the stored instance is reused, so
                // the modifier gets the same object again.
                if (changed || handler === SlotMarkers.EMPTY) {
                    handler = ClickHandler(10, onClick)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.k(Modifier, false, handler as () -> Unit, 7)
                composer.endReplaceableGroup()
                return modifier
            }
            // Types 4, 5 and 6 all use TapHandler and differ only in its integer argument and the
            // outer group key. Types 8, 10 and the fallback do the same with PressHandler.
            4 -> {
                composer.startReplaceableGroup(-1544328173)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === SlotMarkers.EMPTY) {
                    handler = TapHandler(6, onClick)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.k(Modifier, false, handler as () -> Unit, 7)
                composer.endReplaceableGroup()
                return modifier
            }
            5 -> {
                composer.startReplaceableGroup(430951887)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === SlotMarkers.EMPTY) {
                    handler = TapHandler(7, onClick)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.k(Modifier, false, handler as () -> Unit, 7)
                composer.endReplaceableGroup()
                return modifier
            }
            6 -> {
                composer.startReplaceableGroup(273014994)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === SlotMarkers.EMPTY) {
                    handler = TapHandler(13, onClick)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.k(Modifier, false, handler as () -> Unit, 7)
                composer.endReplaceableGroup()
                return modifier
            }
            8 -> {
                composer.startReplaceableGroup(-390466584)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === SlotMarkers.EMPTY) {
                    handler = PressHandler(3, onClick)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.k(Modifier, false, handler as () -> Unit, 7)
                composer.endReplaceableGroup()
                return modifier
            }
            10 -> {
                composer.startReplaceableGroup(473936620)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === SlotMarkers.EMPTY) {
                    handler = PressHandler(7, onClick)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.k(Modifier, false, handler as () -> Unit, 7)
                composer.endReplaceableGroup()
                return modifier
            }
            else -> {
                composer.startReplaceableGroup(-1687143441)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === SlotMarkers.EMPTY) {
                    handler = PressHandler(10, onClick)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.k(Modifier, false, handler as () -> Unit, 7)
                composer.endReplaceableGroup()
                return modifier
            }
        }
    }

    /**
     * Codes 0 and 1 hand onClick straight to CardUtils with the lowest bit of flags forced on, and
     * never consult the skip check. Code 2, code 7 and the fallback draw only when the skip check
     * does not hold. Code 9 has no branch of its own and is drawn by the fallback cancel button.
     */
    fun renderButton(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                CardUtils.PrimaryButton(onClick, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }
            1 -> {
                CardUtils.SecondaryButton(onClick, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }
            2 -> {
                // Skip when nothing has changed since the last composition.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Expanded grids get a tab header and other sizes get an icon button, both
                    // with the settings title. Each sits in its own replaceable group, so
                    // switching between sizes does not mix their remembered slots.
                    val isExpanded: Boolean = GridDimensions.currentGridDimensions(composer).isExpanded()
                    if (isExpanded) {
                        composer.startReplaceableGroup(-998100566)
                        val headerModifier: Modifier = androidx.compose.foundation.layout.a_2.z(
                            androidx.compose.foundation.layout.a_2.z(
                                Modifier,
                                0f,
                                0f,
                                GridDimensions.currentGridDimensions(composer).gutter,
                                0f,
                                11
                            ),
                            0f,
                            0f,
                            200f,
                            0f,
                            11
                        )
                        val title: String = kotlin.jvm.internal.p_2.Y1(R.string.settings_button_title, composer)
                        // The flags argument keeps the bits of flags shr 3 that fall inside 0xe000
                        // and adds 0x30000. For example, flags 0x70000 shifts to 0xE000, which
                        // gives 0x3E000.
                        MainTabHeaderDefaultsTablet.TabHeaderNoDivider(
                            headerModifier,
                            null,
                            title,
                            false,
                            this.onClick,
                            composer,
                            (flags shr 3 and 0xe000) or 0x30000,
                            10
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-998100170)
                        val iconModifier: Modifier = androidx.compose.foundation.layout.a_2.z(
                            Modifier,
                            0f,
                            0f,
                            GridDimensions.currentGridDimensions(composer).gutter,
                            0f,
                            11
                        )
                        val icon = ComposeUtils.rememberPainter(CoroutinesRoom.settingsIcon(), composer)
                        val title: String = kotlin.jvm.internal.p_2.Y1(R.string.settings_button_title, composer)
                        // Here flags is shifted right by 6 and masked with 0x1c00, then 0x40 is
                        // added. So flags 0x70000 gives 0x1C00 or 0x40 = 0x1C40.
                        CardUtils.IconButton(
                            iconModifier,
                            icon,
                            title,
                            this.onClick,
                            composer,
                            (flags shr 6 and 0x1c00) or 0x40,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            7 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Code 7 draws the dialog button with a null title and flags shifted right by
                    // 3. For example, flags 0xE000000 becomes 0x1C00000, which gives 0x7C00000.
                    CourseLifecycle.drawDialogButtonAlt(
                        null, false, null, 0, null, null, null, onClick, composer,
                        (0x1c00000 and (flags shr 3)) or 0x6000000,
                        127
                    )
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cancelTitle: String = kotlin.jvm.internal.p_2.Y1(R.string.button_cancel, composer)
                    // The cancel branch supplies a title and shifts flags left by 6 instead. So
                    // flags 0x70000 becomes 0x1C00000, which again gives 0x7C00000.
                    CourseLifecycle.drawDialogButtonAlt(
                        null, false, cancelTitle, 0, null, null, null, onClick, composer,
                        (0x1c00000 and (flags shl 6)) or 0x6000000,
                        123
                    )
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int): Any {
        return when (this.type) {
            // Callers must handle both result kinds, because invoke is typed as Any.
            0, 1, 2, 7, 9 -> {
                renderButton(composer, changed)
                Unit
            }
            else -> createClickableModifier(composer)
        }
    }
}
