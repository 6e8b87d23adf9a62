/*
 * Returns a fixed result per kind when invoked. Kinds 0 to 2 return "copied" messages, kinds 3 and
 * 4 throw, kinds 10 to 13 and 21 return a new MutableState on each call, and the other kinds
 * return constants, the fallback or newly built objects. The helpers newState, defaultScale and
 * copiedMessage switch on kind again, so each is only correct for the kinds invoke routes to it.
 * The companion holds one shared instance for each kind from 0 to 29.
 */
package app.settings.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.textfield.ComposeUtils

import app.fallback.FallbackValue

import app.state.StateFactory

import app.study.StudyEntryState
import app.study.cards.EntryCardState
import app.study.display.EntryDisplay

import app.style.StyleDefaults

import app.text.TextDefaults

import app.theme.ThemeDefaults

import app.timing.Millis

import app.util.DefaultFormatter

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument factories; [kind] selects the value, message, state or error returned.
 */
class DefaultValueFactory(
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns a new MutableState on each call: null for 10, an empty string for 11, false for 12
     * and 13, and 0 for any other kind, which invoke sends here only for 21.
     */
    fun newState(): MutableState<*> = when (kind) {
        10 -> ComposeUtils.mutableStateOf(null)
        11 -> ComposeUtils.mutableStateOf("")
        12 -> ComposeUtils.mutableStateOf(false)
        13 -> ComposeUtils.mutableStateOf(false)
        else -> ComposeUtils.mutableStateOf(0)
    }

    /**
     * Kind 4 throws; any other kind, which from invoke is only 19, returns 0.0f.
     */
    fun defaultScale(): Float {
        when (kind) {
            4 -> throw IllegalStateException("No scaling provided")
            else -> return 0.0f
        }
    }

    /**
     * Kind 2 and any other kind get the account ID message; invoke calls this only for kinds 0 to
     * 2.
     */
    fun copiedMessage(): String = when (kind) {
        0 -> "Version copied."
        1 -> "Build copied."
        else -> "Account ID copied."
    }

    override fun invoke(): Any? {
        // Stays FallbackValue for kinds 14 and 15 and is set to null for 16; only those three
        // kinds reach the final return, and every other kind returns or throws inside the when.
        var fallback: FallbackValue? = FallbackValue
        when (kind) {
            0 -> return copiedMessage()
            1 -> return copiedMessage()
            2 -> return copiedMessage()
            // Kind 3 always throws here, and kind 4 throws through defaultScale.
            3 -> throw IllegalStateException("No Dimensions provided")
            4 -> return defaultScale()
            5 -> return Millis(300)
            6 -> return Dp(0f)
            7 -> return Unit
            8 -> {
                // The same 12.dp is used for all four sides.
                val padding = 12.dp
                return PaddingValues(padding, padding, padding, padding)
            }
            9 -> return Unit
            10 -> return newState()
            11 -> return newState()
            12 -> return newState()
            13 -> return newState()
            14, 15 -> {}
            16 -> fallback = null
            17 -> {
                // The inner when tests kind again, so this block yields false for 17, and the
                // identical block under 22 yields true.
                val flag: Boolean = when (kind) {
                    17 -> false
                    else -> true
                }
                return flag
            }
            18 -> return StyleDefaults.DEFAULT
            19 -> return defaultScale()
            20 -> return ThemeDefaults
            21 -> return newState()
            22 -> {
                val flag: Boolean = when (kind) {
                    17 -> false
                    else -> true
                }
                return flag
            }
            23 -> return DefaultFormatter
            24 -> return Color.Unspecified
            25 -> return StateFactory.create()
            26 -> return TextDefaults.DEFAULT
            // Kinds 27 and 28 construct a new object on each call even through the shared
            // companion instances, and any kind above 28 returns EntryDisplay.Inline.
            27 -> return EntryCardState()
            28 -> return StudyEntryState()
            else -> return EntryDisplay.Inline
        }
        return fallback
    }

    /**
     * One shared instance per kind from 0 to 29; for example, MISSING_SCALING throws when invoked
     * and ZERO_SCALE returns 0.0f.
     */
    companion object {
        @JvmField val VERSION_COPIED_MESSAGE = DefaultValueFactory(0)
        @JvmField val BUILD_COPIED_MESSAGE = DefaultValueFactory(1)
        @JvmField val ACCOUNT_ID_COPIED_MESSAGE = DefaultValueFactory(2)
        @JvmField val MISSING_DIMENSIONS = DefaultValueFactory(3)
        @JvmField val MISSING_SCALING = DefaultValueFactory(4)
        @JvmField val DEFAULT_MILLIS = DefaultValueFactory(5)
        @JvmField val ZERO_DP = DefaultValueFactory(6)
        @JvmField val NO_OP = DefaultValueFactory(7)
        @JvmField val DEFAULT_PADDING = DefaultValueFactory(8)
        @JvmField val EMPTY_ACTION = DefaultValueFactory(9)
        @JvmField val NULL_STATE = DefaultValueFactory(10)
        @JvmField val EMPTY_STRING_STATE = DefaultValueFactory(11)
        @JvmField val FALSE_STATE = DefaultValueFactory(12)
        @JvmField val SECOND_FALSE_STATE = DefaultValueFactory(13)
        @JvmField val FALLBACK = DefaultValueFactory(14)
        @JvmField val SECOND_FALLBACK = DefaultValueFactory(15)
        @JvmField val NULL_VALUE = DefaultValueFactory(16)
        @JvmField val FALSE_VALUE = DefaultValueFactory(17)
        @JvmField val STYLE_DEFAULT = DefaultValueFactory(18)
        @JvmField val ZERO_SCALE = DefaultValueFactory(19)
        @JvmField val THEME_DEFAULT = DefaultValueFactory(20)
        @JvmField val ZERO_STATE = DefaultValueFactory(21)
        @JvmField val TRUE_VALUE = DefaultValueFactory(22)
        @JvmField val FORMATTER_DEFAULT = DefaultValueFactory(23)
        @JvmField val UNSPECIFIED_COLOR = DefaultValueFactory(24)
        @JvmField val NEW_STATE = DefaultValueFactory(25)
        @JvmField val TEXT_DEFAULT = DefaultValueFactory(26)
        @JvmField val NEW_CARD_STATE = DefaultValueFactory(27)
        @JvmField val NEW_ENTRY_STATE = DefaultValueFactory(28)
        @JvmField val INLINE_DISPLAY = DefaultValueFactory(29)
    }
}
