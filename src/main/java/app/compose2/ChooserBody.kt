/*
 * Holds the full argument set for CardUtils.chooserCard and calls it as a (Composer, Int) function
 * in one of two ways. With variant 0 it may skip; otherwise it merges changed and changed1 into
 * one packed flags value and passes 0 as the last argument. Any other variant calls chooserCard
 * again with j1_2.F1(changed or 1) and passes changed1 as the last argument.
 */
package app.compose2

import app.focus.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.CardUtils
import app.textfield.j1_2
import d2.c0_2
import kotlin.jvm.internal.Lambda

/**
 * 选择正文构建器：通过 `variant` 调用 `chooserCard`，0 为可组合内容，其他为重组回调。
 */
class ChooserBody(
    private val modifier: Modifier,
    private val searchVisible: Boolean,
    private val onSearchClick: () -> Unit,
    private val searchEnabled: Boolean,
    private val searchFocused: Boolean,
    private val focusRequester: o_2,
    private val query: c0_2,
    private val onQueryChange: (c0_2) -> Unit,
    private val onClearClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Only variant 0 checks for skipping and repacks the flags; the other branch forwards
        // changed1 untouched.
        when (variant) {
            // This uses the same skip rule as the other wrappers: flags masked by 0xb must equal 2
            // and the composer must be skipping.
            0 -> if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Shifting changed right by 9 moves changed bits 13–24 into bits 4–15 of the
                // packed value. Separately, changed bits 28–30 go to bits 16–18, bits 1–3 stay
                // put, and bits 4–12 and 25–27 are not used.
                val shifted = changed shr 9
                // Shifting changed1 left by 15 moves its bits 4–15 up to bits 19–30. For example,
                // changed1 = 0x10 becomes 0x80000, which falls inside the 0x380000 mask.
                val highFlags = changed1 shl 15
                CardUtils.chooserCard(
                    modifier,
                    searchVisible,
                    onSearchClick,
                    searchEnabled,
                    searchFocused,
                    focusRequester,
                    query,
                    onQueryChange,
                    onClearClick,
                    onCloseClick,
                    composer,
                    (changed and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                        (shifted and 0xe000) or ((changed shr 12) and 0x70000) or (highFlags and 0x380000) or
                        (highFlags and 0x1c00000) or (highFlags and 0xe000000) or (highFlags and 0x70000000),
                    0
                )
            }
            else -> CardUtils.chooserCard(
                modifier,
                searchVisible,
                onSearchClick,
                searchEnabled,
                searchFocused,
                focusRequester,
                query,
                onQueryChange,
                onClearClick,
                onCloseClick,
                composer,
                j1_2.F1(changed or 1),
                changed1
            )
        }
    }
}
