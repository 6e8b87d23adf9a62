/*
 * Calls one of three CardUtils cards again; each takes the flags first, then defaults, composer,
 * modifier, text, the click callback and the selection state. Variant 0 means SelectableCard, 1
 * means SelectedCard, and anything else means PanelCard. The force argument of invoke is unused,
 * and every branch sends j1_2.F1(changed or 1).
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.CardUtils
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda

/**
 * 重组回调，variant 约定：
 * - 0：调用 `SelectableCard(...)`；
 * - 1：调用 `SelectedCard(...)`；
 * - 其他（次构造函数使用 2）：调用 `PanelCard(...)`。
 */
class PanelComposable(
    private val modifier: Modifier,
    private val isSelected: Boolean,
    private val text: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * This constructor takes text before isSelected, the reverse of the primary constructor, and
     * fixes variant at 2, so objects built this way call PanelCard.
     */
    constructor(
        modifier: Modifier,
        text: String,
        isSelected: Boolean,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(modifier, isSelected, text, onClick, changed, defaults, 2)

    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            0 -> CardUtils.SelectableCard(
                j1_2.F1(changed or 1),
                defaults,
                composer,
                modifier,
                text,
                onClick,
                isSelected
            )
            1 -> CardUtils.SelectedCard(
                j1_2.F1(changed or 1),
                defaults,
                composer,
                modifier,
                text,
                onClick,
                isSelected
            )
            else -> CardUtils.PanelCard(
                j1_2.F1(changed or 1),
                defaults,
                composer,
                modifier,
                text,
                onClick,
                isSelected
            )
        }
    }
}
