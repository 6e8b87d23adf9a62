package app.coroutine2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.hilt.navigation.compose.hiltViewModel
import app.chapter.ChapterController
import app.content3.ChapterItem
import app.content3.ScreenIdentifiers
import app.content5.Content
import app.content5.Flashcard
import app.content5.ImageItem
import app.content5.MultipleChoice
import app.content5.OverviewVideo
import app.content5.SolutionStep
import app.content5.SummaryCardContent
import app.content5.TextItem
import app.content5.VideoItem
import app.content6.ChapterTab
import app.course.progress.CardType
import app.course.sync.TrackerBase
import app.dashboard.displayName
import app.navigation4.PostQuizAnswerSheetArgs
import app.navigation4.PostQuizAnswerSheetDestination
import app.player2.AnswerSelectionConfirmed
import app.player2.ChoiceAdded
import app.player2.ClickedGotIt
import app.player2.ClickedRemindMe
import app.player2.Flipped
import app.player2.GotIt
import app.player2.RemindMe
import app.playerui.AnswerCorrectness
import app.resources.ResourcesState
import app.slides.SlideMenuState
import app.slides.SlideOverlayState
import com.landeto.redi.R
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

/** The slides of a chapter: the current slide's content and the buttons that move between slides. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChapterSlidesContent(
    isTablet: Boolean,
    slideState: ChapterContentState,
    menuState: SlideMenuState,
    videoViewModel: VideoPlayerViewModel,
    onMenuAction: (Any?) -> Unit,
    onNavigation: (Any?) -> Unit,
    swipeableState: SwipeableState<ChapterTab>,
    onClose: () -> Unit,
    resourcesState: ResourcesState,
    onResourceAction: (Any?) -> Unit,
    currentItem: State<Content?>,
    tracker: TrackerBase?,
    controller: ChapterController,
    screenIdentifiers: ScreenIdentifiers,
    scrollOffset: MutableState<Float>,
    onSlideChanged: (Any?) -> Unit,
    isVideoFullscreen: MutableState<Boolean>,
    panelState: State<List<ChapterItem>>,
    overlayState: SlideOverlayState,
    onProgressChanged: (Any?) -> Unit,
    onOverlayAction: (Any?) -> Unit,
) {
    controller.page = slideState.currentIndex
    // The session's end (AdvanceToNextUp after the last slide): the card type complete, as the
    // celebration words it, and the score the view model computed for the card (a share of the
    // slides for a quiz, flashcards or a solution; an overview's video minutes, in the app's minute wording).
    if (slideState.showNextUp) Column {
        Text(stringResource(R.string.celebration_content_description, (slideState.cardColor ?: CardType.UNKNOWN).displayName()))
        if (slideState.cardColor in listOf(CardType.QUIZ, CardType.FLASHCARD, CardType.SOLUTION)) slideState.completionMetric?.let { Text("$it%") }
        if (slideState.cardColor == CardType.OVERVIEW) slideState.completionMetric?.let { Text(pluralStringResource(R.plurals.minuteEstimate, it, it)) }
        Button(onClick = onClose) { Text("Done") }
    } else Column {
        Text("${slideState.currentIndex + 1} / ${slideState.slides.size}")
        for (item in panelState.value) Text(item.content.title)
        // A question shows its prompt and choices. A choice tapped is selected and confirmed at once
        // (as progress2.ProgressSyncLambda confirms a Selected answer itself);
        // the question's mark then shows in place of the choices, worded as the answer sheet words it.
        val question = slideState.currentSlide as? MultipleChoice
        if (question != null) {
            when (val prompt = question.prompt) { is TextItem -> prompt.textHtml; is ImageItem -> prompt.textHtml; is VideoItem -> prompt.textHtml; else -> null }?.let { Text(plainText(it)) }
            val mark = slideState.slideContentCompletionState.getOrNull(slideState.currentIndex) as? HasConfirmed
            if (mark != null) Text(if (mark.isCorrect) "Correct" else "Incorrect")
            else for (choice in question.choices) Button(onClick = {
                onSlideChanged(ChoiceAdded(question.id, choice.id)); onSlideChanged(AnswerSelectionConfirmed(question.id))
                // The answer sheet opens with the choice's explanation and how right it was, graded as the
                // submitAnswerCoroutine2 grades: the right answers exactly are correct, one of a
                // question's several right answers partially correct, anything else incorrect.
                val correctness = when {
                    setOf(choice.id) == question.correctChoiceIds.toSet() -> AnswerCorrectness.FULLY_CORRECT
                    choice.id in question.correctChoiceIds -> AnswerCorrectness.PARTIALLY_CORRECT
                    else -> AnswerCorrectness.FULLY_INCORRECT
                }
                onNavigation(PostQuizAnswerSheetDestination(PostQuizAnswerSheetArgs(plainText(choice.explanation.orEmpty()), correctness)))
            }) { Text(plainText(choice.text)) }
        }
        // A flashcard shows its front, or its back once flipped (the deck's own state, on the session's
        // view model as the destination made it); on the back it is answered, and the session marks it
        // and moves on (GotItHandler, RemindMeHandler).
        val card = slideState.currentSlide as? Flashcard
        if (card != null) {
            val deck = hiltViewModel<SlideStateViewModel>().flashDeckViewManager.state.collectAsState()
            val showingBack = deck.value.flashCardShowingBack[card.id] == true
            Text(plainText((if (showingBack) card.back else card.front).getText()))
            Button(onClick = { onSlideChanged(Flipped(card.id, !showingBack)) }) { Text("Flip") }
            if (showingBack) {
                Button(onClick = { onSlideChanged(GotIt(card.id)) }) { Text("Got it") }
                Button(onClick = { onSlideChanged(RemindMe(card.id)) }) { Text("Remind me") }
            }
        }
        // An overview video shows its transcript, a line a cue (the session's overview view model loads it
        // for the video on screen, as TranscriptLazyColumnBuilder lists the cues).
        if (slideState.currentSlide is OverviewVideo) {
            for (cue in hiltViewModel<SlideStateViewModel>().overviewViewManager.state.collectAsState().value.transcript.cues) Text(cue.text)
        }
        // A summary item shows its text (the summary's view model holds the item); a solution step
        // its body, answered as a flashcard is (UnderstoodHandler, NotUnderstoodHandler).
        (slideState.currentSlide as? SummaryCardContent)?.textHtml?.let { Text(plainText(it)) }
        val step = slideState.currentSlide as? SolutionStep
        if (step != null) {
            Text(plainText(step.bodyHtml))
            Button(onClick = { onSlideChanged(ClickedGotIt(step.id)) }) { Text("Got it") }
            Button(onClick = { onSlideChanged(ClickedRemindMe(step.id)) }) { Text("Remind me") }
        }
        Row {
            Button(onClick = { onSlideChanged(PreviousSlide.INSTANCE); tracker?.trackNavigation() }) { Text("Previous") }
            // Past the last slide the session ends (AdvanceSlideLambda).
            Button(onClick = { onSlideChanged(AdvanceSlide.INSTANCE); tracker?.trackNavigation() }) { Text(if (slideState.isComplete) "Done" else "Next") }
        }
        Button(onClick = { onMenuAction(null) }) { Text(if (menuState.isOpen) "Close menu" else "Menu") }
        if (overlayState.content != null) Button(onClick = { onOverlayAction(null) }) { Text("Close") }
        for (resource in resourcesState.resources) Button(onClick = { onResourceAction(resource) }) { Text(resource.title) }
    }
}

/** The text of a piece of content HTML, without the paragraph's trailing line break. */
private fun plainText(html: String): String = AnnotatedString.fromHtml(html).text.trim()
