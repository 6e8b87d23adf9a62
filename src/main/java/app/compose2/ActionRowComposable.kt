/*
 * Wraps one call to either ScreenComposables.SelectionGroupRow or ActionRows.ActionRowItem as a
 * (Composer, Int) function, keeping every argument in fields so the row can be drawn again later.
 * invoke first decides whether to skip. Otherwise it repacks the stored changed bits and passes
 * every field through unchanged; variant only chooses which function is called.
 */
package app.compose2

import actions.ActionRows
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.profile.question.ProfileQuestionState
import app.ui3.ScreenComposables

/**
 * 行动行可组合内容通过 `variant` 选择调用的函数：
 * - 0：选择分组行（SelectionGroupRow）；
 * - 其他：行动行项（ActionRowItem）。
 */
class ActionRowComposable(
    private val modifier: Modifier,
    private val state: ProfileQuestionState,
    private val text: String,
    private val onNaturalClick: () -> Unit,
    private val onToggleFocus: () -> Unit,
    private val changed: Int,
    private val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The call is skipped only when flags masked by 0xb equal 2 and the composer reports
        // skipping. Flags 2 can skip, while flags 3 masks to 3 and draws.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val shifted = changed shr 3
            // Bits 1–3 of changed stay in place, bits 7–18 move down by three, and bits 4–6 are
            // dropped. For example, changed 0x86 gives 0x6 or 0x10, which is 0x16.
            val childFlags = (changed and 0xe) or (shifted and 0x70) or (shifted and 0x380) or
                (shifted and 0x1c00) or (shifted and 0xe000)
            when (variant) {
                0 -> ScreenComposables.SelectionGroupRow(
                    modifier,
                    state,
                    text,
                    onNaturalClick,
                    onToggleFocus,
                    composer,
                    childFlags,
                    0
                )
                else -> ActionRows.ActionRowItem(
                    modifier,
                    state,
                    text,
                    onNaturalClick,
                    onToggleFocus,
                    composer,
                    childFlags,
                    0
                )
            }
        }
    }
}
