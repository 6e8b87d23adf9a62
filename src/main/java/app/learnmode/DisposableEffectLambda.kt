package app.learnmode

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import kotlin.jvm.internal.Lambda
import app.compose.t0_2
import app.compose.u0_2

/** Merged `DisposableEffect` lambda; [category] is passed on to the created handler. */
class DisposableEffectLambda(
    val viewModel: LearnViewModelV2,
    val category: Int,
) : Lambda<t0_2>(1), Function1<u0_2, t0_2> {
    /**
     * Category 0 creates handler 0; any other value, including negatives, creates handler 1.
     */
    fun createEffect(disposableScope: u0_2): t0_2 {
        return when (category) {
            0 -> LearnOptionClickHandler(viewModel, 0)
            else -> LearnOptionClickHandler(viewModel, 1)
        }
    }

    override fun invoke(p1: u0_2): t0_2 {
        return createEffect(p1)
    }
}
