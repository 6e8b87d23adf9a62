/*
 * Wraps a call to LearnScreens.learnContent so it can serve as a two-argument composable callback.
 * The fields captured at construction are handed to learnContent in declaration order, followed by
 * the composer and the captured selectedEventId with its lowest bit set. The changed value that
 * render receives is never used, so the captured value alone supplies those flags.
 */
package app.learnmode

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.course.progress.CardType
import app.textfield.j1_2
import app.di.EventSink
import kotlin.jvm.internal.Lambda
import app.learn.CardDisplayItem
import learnui.LearnScreens
import app.compose.j_2
import profile.ProfileNavigator

/** Merged composable lambda; [category] selects the call site. */
class LearnViewModelLambda(
    val sheetState: CardDisplayItem,
    val viewModel: CardType,
    val model: String,
    val view: CourseFlow,
    val uiState: LearnViewModelV2,
    val onAction: ProfileNavigator,
    val picker: EventSink,
    val selectedEventId: Int,
    val category: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    /**
     * All five branches, including else for any category below 0 or above 3, make the identical
     * call, so category does not affect the output; e.g. selectedEventId 4 reaches j1_2.F1 as 5,
     * and 5 stays 5.
     */
    fun render(composer: j_2, changed: Int) {
        when (category) {
            0 -> LearnScreens.learnContent(
                sheetState,
                viewModel,
                model,
                view,
                uiState,
                onAction,
                picker,
                composer,
                j1_2.F1(selectedEventId or 1),
            )
            1 -> LearnScreens.learnContent(
                sheetState,
                viewModel,
                model,
                view,
                uiState,
                onAction,
                picker,
                composer,
                j1_2.F1(selectedEventId or 1),
            )
            2 -> LearnScreens.learnContent(
                sheetState,
                viewModel,
                model,
                view,
                uiState,
                onAction,
                picker,
                composer,
                j1_2.F1(selectedEventId or 1),
            )
            3 -> LearnScreens.learnContent(
                sheetState,
                viewModel,
                model,
                view,
                uiState,
                onAction,
                picker,
                composer,
                j1_2.F1(selectedEventId or 1),
            )
            else -> LearnScreens.learnContent(
                sheetState,
                viewModel,
                model,
                view,
                uiState,
                onAction,
                picker,
                composer,
                j1_2.F1(selectedEventId or 1),
            )
        }
    }

    /**
     * Forwards the composer and the Int straight to render, which ignores the Int.
     */
    override fun invoke(foo: j_2, bar: Int) {
        render(foo, bar)
    }
}
