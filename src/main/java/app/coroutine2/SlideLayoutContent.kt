package app.coroutine2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composable function that displays the layout for a slide inside the given padding.
 *
 * Padding is applied only while clicks are enabled, and the callbacks for user
 * interaction with the slide are passed on to the slide layout.
 *
 * @param padding The padding given by the enclosing screen.
 * @param onSelectedAnswerIndex The callback to execute when an answer is selected.
 * @param onSubmitAnswer The callback to execute when an answer is submitted.
 * @param onUpdateFlashCardState The state telling whether clicks are disabled.
 */
@Composable
fun SlideLayoutContent(
    padding: v.i1_2,
    slideContent: Float,
    shownAnswerState: androidx.compose.runtime.MutableState<Any>,
    totalCardCount: androidx.compose.runtime.State<Any>,
    sheetState: g0.f5,
    headerContent: SlideViewModelState,
    footerContent: FlashCardState,
    onSelectedAnswerIndex: (Any) -> Unit,
    onSubmitAnswer: (Any) -> Unit,
    onNext: (Any) -> Unit,
    onOnNext: (Any) -> Unit,
    onOnPrevious: (Any) -> Unit,
    onUpdateFlashCardState: androidx.compose.runtime.MutableState<Boolean>,
    colorValue: androidx.compose.runtime.MutableState<Float>
) {
    // Writing true to onUpdateFlashCardState drops the padding on the next recomposition.
    val modifier = CardUtils.thenIf(
        androidx.compose.foundation.layout.d_2.d(Modifier),
        !onUpdateFlashCardState.value
    ) { it.padding(padding) }
    // padding.d is passed on separately, so it reaches the layout even while the padding modifier
    // is skipped.
    val bottomPadding = padding.d
    // Reading colorValue here recomposes this layout whenever it changes.
    val progress = colorValue.value

    // These lambdas are remembered per state holder, so their identity stays stable across
    // recompositions.
    val onSubmitExpl2         = remember(shownAnswerState) { { value: Any -> shownAnswerState.value = value } }
    // totalCardCount is read when the lambda is called, giving the latest value rather than the
    // one at composition.
    val onProgressEvent2       = remember(totalCardCount) { { totalCardCount.value } }
    val onDisableClicks        = remember(onUpdateFlashCardState) { { value: Boolean -> onUpdateFlashCardState.value = value } }

    // Arguments are positional; their order must match the parameters of p_2.s.
    kotlin.jvm.internal.p_2.s(
        modifier,
        slideContent,
        bottomPadding,
        onSubmitExpl2,
        onProgressEvent2,
        progress,
        sheetState,
        headerContent,
        footerContent,
        onSelectedAnswerIndex,
        onSubmitAnswer,
        onNext,
        onOnNext,
        onOnPrevious,
        onDisableClicks
    )

}
