/*
 * Builds the result of a Compose DisposableEffect: each invocation creates a new
 * LearnOptionClickHandler bound to the captured LearnViewModelV2.
 */
package app.learnmode

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Merged `DisposableEffect` lambda; [category] is passed on to the created handler. */
class DisposableEffectLambda(
    val viewModel: LearnViewModelV2,
    val category: Int,
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The scope argument is unused; category 0 yields handler variant 0, and any other value, e.g.
     * 5, yields variant 1.
     */
    fun createEffect(disposableScope: DisposableEffectScope): DisposableEffectResult {
        return when (category) {
            0 -> LearnOptionClickHandler(viewModel, 0)
            else -> LearnOptionClickHandler(viewModel, 1)
        }
    }

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return createEffect(p1)
    }
}
