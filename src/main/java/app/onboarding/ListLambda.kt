/*
 * Keeps a list of items and a flags word and, when invoked as a composable function, passes them
 * to showOnboardingTitleSelect for branch 0, to p_2.O for branch 1, or to p_2.U for any other
 * branch.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import screens.OnboardingComposables

/**
 * Runs one of three list screens again with the saved items.
 */
class ListLambda(
    private val changedFlags: Int,
    private val branch: Int,
    private val items: List<Any>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    fun render(composer: Composer?, changed: Int) {
        when (branch) {
            // Each call gets changedFlags with its lowest bit set through updateChangedFlags; the
            // changed argument is ignored.
            0 -> OnboardingComposables.showOnboardingTitleSelect(items, composer, updateChangedFlags(changedFlags or 1))
            1 -> p_2.O(items, composer, updateChangedFlags(changedFlags or 1))
            else -> p_2.U(items, composer, updateChangedFlags(changedFlags or 1))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
