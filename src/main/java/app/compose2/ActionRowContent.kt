/*
 * Calls SelectionGroupRow again for variant 0, or ActionRowItem for any other variant, with the
 * stored modifier, state, text and two callbacks. It never checks for skipping and ignores its
 * force argument. The stored changed value, with bit 0 set, goes through j1_2.F1, and defaults is
 * forwarded as is.
 */
package app.compose2

import actions.ActionRows
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import app.profile.question.ProfileQuestionState
import app.ui3.ScreenComposables

/**
 * 重组回调，通过 `variant` 选择具体实现：
 * - 0：选择分组行（SelectionGroupRow）；
 * - 其他：行动行项（ActionRowItem）。
 */
class ActionRowContent(
    private val modifier: Modifier,
    private val state: ProfileQuestionState,
    private val text: String,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Both branches get identical arguments in the same order, so changing one parameter list
        // means changing both calls together.
        when (variant) {
            0 -> ScreenComposables.SelectionGroupRow(
                modifier,
                state,
                text,
                onBack,
                onNext,
                composer,
                j1_2.F1(changed or 1),
                defaults
            )
            else -> ActionRows.ActionRowItem(
                modifier,
                state,
                text,
                onBack,
                onNext,
                composer,
                j1_2.F1(changed or 1),
                defaults
            )
        }
    }
}
