/*
 * Renders one piece of learning content inside a constrained box by branching on the runtime type
 * of the loaded concept and handing it to the matching view. Flashcards, images, animations,
 * multiple- and single-choice questions, solution pages, videos and text each get their own
 * branch, and any other type renders nothing. The box's maxWidth and maxHeight feed the question
 * and text views, and callbacks from the caller are passed through or wrapped in remembered
 * lambdas so their identity holds across recompositions.
 */
package app.coroutine2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.adaptive.DeviceClass
import app.choice.ContentItem
import app.content3.AnimationContent
import app.content3.FlashContent
import app.content3.ImageContent
import app.content3.Loadable
import app.content3.MultipleChoiceQuestion
import app.content3.SingleChoiceQuestion
import app.content3.SolutionPage
import app.content3.TextContent
import app.content3.VideoContent
import app.dispatch.ScrollState

@Composable
internal fun BoxWithConstraintsScope.ConceptContent(
    concept: Loadable,
    item: ContentItem?,
    deviceClass: DeviceClass,
    isEnabled: Boolean,
    answerState: ScrollState,
    onRefresh: (Any?) -> Unit,
    onSuggestion: (Any?) -> Unit,
    onRetry: () -> Unit,
    prefetched: Loadable?,
    isCompact: Boolean,
    isSubmitted: Boolean,
    onSubmit: () -> Unit,
    onFlashcardAction: (Any?) -> Unit,
) {
    // The early returns below leave this Column lambda, so a question arriving with a null item
    // draws an empty column instead of a card.
    Column {
        val modifier = Modifier.fillMaxSize()
        // Order of the branches only matters if one content class extends another, since the first
        // matching is check wins.
        when (concept) {
            is FlashContent -> {
                // Keyed on the flashcard question, so the back-side flag resets to false whenever
                // a different card arrives; onSelect writes into it.
                val isBackSide = remember(concept.question) { mutableStateOf(false) }
                // Phones get GridCell.shown; every other device class gets GridCell.hidden.
                val state = if (deviceClass.isPhone()) GridCell.shown else GridCell.hidden
                // Remembered per item; with a null item, flipping does nothing because of the safe
                // call.
                val onFlip: () -> Unit = remember(item) { { item?.reveal() } }
                FlashcardContentView(
                    modifier = modifier,
                    flashcard = concept.question,
                    state = state,
                    onFlip = onFlip,
                    onAction = onFlashcardAction,
                    onDismiss = {},
                    onSelect = remember(isBackSide) { { value: Boolean -> isBackSide.value = value } },
                )
            }
            is ImageContent -> {
                // The explicit box receiver selects the BoxScope align that takes a two-axis
                // Alignment, since the enclosing Column scope's align only accepts a horizontal
                // one.
                val background = with(this@ConceptContent) { modifier.align(Alignment.Center) }
                    .background(concept.backgroundColor())
                // Tapping the image calls onRetry; the wrapper is rebuilt only when onRetry itself
                // changes.
                val onClick = remember(onRetry) { { onRetry() } }
                // The label uses the concept color's name, falling back to the fixed text when
                // color is null.
                ConceptImage(
                    modifier = background.noRippleClickable(onClick).imageFrame(),
                    image = { concept.image },
                    label = concept.color?.name ?: "Concept illustration",
                    placeholder = { ImagePlaceholder() },
                    failure = { ImageFailure() },
                    loading = { ImageLoading() },
                )
            }
            is AnimationContent -> {
                // Same framing as the image branch, applied to the animation's background color.
                val background = with(this@ConceptContent) { modifier.align(Alignment.Center) }
                    .background(concept.backgroundColor())
                val onClick = remember(onRetry) { { onRetry() } }
                ConceptImage(
                    modifier = background.noRippleClickable(onClick).imageFrame(),
                    image = { concept.mediaAsset },
                    label = concept.mediaAsset?.contentDescription ?: "Concept illustration",
                    placeholder = { ImagePlaceholder() },
                    failure = { ImageFailure() },
                    loading = { ImageLoading() },
                )
            }
            is MultipleChoiceQuestion -> {
                // Questions cannot render without an item to answer against.
                if (item == null) return@Column
                // onSubmitAnswer ignores its argument and calls onSubmit only while isSubmitted is
                // false; keying remember on isSubmitted makes the closure see the current flag, so
                // a second submission after the first is dropped.
                QuestionCard(
                    modifier.background(concept.backgroundColor()),
                    concept.answerable,
                    item,
                    isCompact,
                    this@ConceptContent.maxWidth,
                    concept.backgroundColor(),
                    MaterialTheme.colors.secondary,
                    LocalScaleFactor.current,
                    this@ConceptContent.maxHeight,
                    isEnabled,
                    onSuggestion,
                    isSubmitted,
                    onSubmitAnswer = remember(isSubmitted, onSubmit) { { _: Any? -> if (!isSubmitted) onSubmit() } },
                )
            }
            is SingleChoiceQuestion -> {
                if (item == null) return@Column
                QuestionCard(
                    modifier.background(concept.backgroundColor())
                        .thenIf(LocalScrollOrientation.current == Orientation.Horizontal) {
                            // Only under horizontal scrolling is the card pinned to the box's full
                            // maxWidth; vertical scrolling leaves the width from fillMaxSize.
                            width(this@ConceptContent.maxWidth)
                        },
                    concept.answerable,
                    item,
                    isCompact,
                    this@ConceptContent.maxWidth,
                    concept.backgroundColor(),
                    MaterialTheme.colors.secondary,
                    LocalScaleFactor.current,
                    this@ConceptContent.maxHeight,
                    isEnabled,
                    onSuggestion,
                    isSubmitted,
                    onSubmitAnswer = remember(isSubmitted, onSubmit) { { _: Any? -> if (!isSubmitted) onSubmit() } },
                )
            }
            is SolutionPage -> SolutionPageView(
                scrollState = answerState,
                page = concept,
                onRefresh = remember(onRefresh) { { value: Any? -> onRefresh(value) } },
            )
            is VideoContent -> if (prefetched == null) EmptyVideoPlaceholder() else LocalVideoPlayer.current(VideoOptions()) { VideoPreview() }
            is TextContent -> ProvideTextStyle(
                value = MaterialTheme.typography.conceptBody.copy(textAlign = concept.textAlign),
            ) {
                // The body style is conceptBody with the concept's own textAlign swapped in, and
                // the prefetched content and box height go straight through to the text view.
                TextContentView(
                    text = concept.text,
                    modifier = modifier,
                    prefetched = prefetched,
                    maxHeight = this@ConceptContent.maxHeight,
                    isSubmitted = isSubmitted,
                    onSubmit = onSubmit,
                )
            }
            else -> {}
        }
    }
}
