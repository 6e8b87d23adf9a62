/*
 * Calls CardUtils.OnboardingSearchCard again when variant is 0 and CardUtils.SwitchableCard
 * otherwise. Both get the stored modifier, position, on state, two labels and two callbacks in the
 * same order. invoke ignores its force argument and never checks for skipping. It sends
 * j1_2.F1(changed or 1) and the stored defaults.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.CardUtils
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda

/**
 * 重组回调：通过 `variant` 选择重新调用的卡片函数：
 * - 0：OnboardingSearchCard；
 * - 其他：SwitchableCard。
 */
class SwitchableComposable(
    private val modifier: Modifier,
    private val position: Int,
    private val isOn: Boolean,
    private val primaryLabel: String,
    private val secondaryLabel: String,
    private val iconOnStart: () -> Unit,
    private val iconOffStart: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Both cards take the same argument list here, so a change to one call's arguments must be
        // made in the other as well.
        when (variant) {
            0 -> CardUtils.OnboardingSearchCard(
                modifier,
                position,
                isOn,
                primaryLabel,
                secondaryLabel,
                iconOnStart,
                iconOffStart,
                composer,
                j1_2.F1(changed or 1),
                defaults
            )
            else -> CardUtils.SwitchableCard(
                modifier,
                position,
                isOn,
                primaryLabel,
                secondaryLabel,
                iconOnStart,
                iconOffStart,
                composer,
                j1_2.F1(changed or 1),
                defaults
            )
        }
    }
}
