/*
 * Picks a fixed upper-case heading from step and draws ContextInitializer.ChooserTitle with it and
 * the stored search and focus arguments. invoke skips when flags masked by 0xb equal 2 and the
 * composer is skipping. Otherwise it repacks changed and changed1 into two flag values and passes
 * 0 last.
 */
package app.compose2

import app.focus.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d2.c0_2
import kotlin.jvm.internal.Lambda
import app.units.ContextInitializer

/**
 * 选择标题内容构建器：根据 `step` 解析标题文本并委托到 `ChooserTitle`。
 */
class ChooserTitleContent(
    private val step: Int,
    private val modifier: Modifier,
    private val searchVisible: Boolean,
    private val onSearchClick: () -> Unit,
    private val searchEnabled: Boolean,
    private val searchFocused: Boolean,
    private val continueEnabled: Boolean,
    private val focusRequester: o_2,
    private val query: c0_2,
    private val onQueryChange: (c0_2) -> Unit,
    private val onClearClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Steps 0, 1 and 2 each have their own heading. Any other value, including negative
            // ones, gets the study-time heading.
            val title = when (step) {
                0 -> "CHOOSE SUBJECTS"
                1 -> "CHOOSE TITLES"
                2 -> "WHAT ARE YOUR GOALS?"
                else -> "WHEN DO YOU STUDY?"
            }
            // Shifting changed right by 6 moves changed bits 13–30 into bits 7–24 of the first
            // value, next to changed bits 1–3. Nothing is placed in bits 4–6.
            val shifted = changed shr 6
            // Shifting changed1 left by 21 moves changed1 bits 4–9 into bits 25–30 of the first
            // value. For example, changed1 = 0x10 gives 0x2000000.
            val highFlags = changed1 shl 21
            // Shifting changed1 right by 9 builds the second value, turning changed1 bits 10–15
            // into bits 1–6.
            val lowFlags = changed1 shr 9
            ContextInitializer.ChooserTitle(
                modifier,
                title,
                searchVisible,
                onSearchClick,
                searchEnabled,
                searchFocused,
                continueEnabled,
                focusRequester,
                query,
                onQueryChange,
                onClearClick,
                onCloseClick,
                composer,
                (highFlags and 0x70000000) or (shifted and 0x380) or (changed and 0xe) or (shifted and 0x1c00) or
                    (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shifted and 0x1c00000) or (highFlags and 0xe000000),
                (lowFlags and 0xe) or (lowFlags and 0x70),
                0
            )
        }
    }
}
