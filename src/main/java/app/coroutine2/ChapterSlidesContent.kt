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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.chapter.ChapterController
import app.content3.ChapterItem
import app.content3.ScreenIdentifiers
import app.content5.Content
import app.content5.ImageItem
import app.content5.MultipleChoice
import app.content5.TextItem
import app.content5.VideoItem
import app.content6.ChapterTab
import app.course.sync.TrackerBase
import app.player2.AnswerSelectionConfirmed
import app.player2.ChoiceAdded
import app.resources.ResourcesState
import app.slides.SlideMenuState
import app.slides.SlideOverlayState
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
    Column {
        Text("${slideState.currentIndex + 1} / ${slideState.slides.size}")
        for (item in panelState.value) Text(item.content.title)
        // A question shows its prompt and choices. A choice tapped is selected and confirmed at once
        // (the first commit's quiz confirms a Selected answer itself: progress2.ProgressSyncLambda);
        // the question's mark then shows in place of the choices, worded as the answer sheet words it.
        val question = slideState.currentSlide as? MultipleChoice
        if (question != null) {
            when (val prompt = question.prompt) { is TextItem -> prompt.textHtml; is ImageItem -> prompt.textHtml; is VideoItem -> prompt.textHtml; else -> null }?.let { Text(plainText(it)) }
            val mark = slideState.slideContentCompletionState.getOrNull(slideState.currentIndex) as? HasConfirmed
            if (mark != null) Text(if (mark.isCorrect) "Correct" else "Incorrect")
            else for (choice in question.choices) Button(onClick = { onSlideChanged(ChoiceAdded(question.id, choice.id)); onSlideChanged(AnswerSelectionConfirmed(question.id)) }) { Text(plainText(choice.text)) }
        }
        Row {
            Button(onClick = { onSlideChanged(PreviousSlide.INSTANCE); tracker?.trackNavigation() }) { Text("Previous") }
            if (slideState.isComplete) {
                Button(onClick = onClose) { Text("Done") }
            } else {
                Button(onClick = { onSlideChanged(AdvanceSlide.INSTANCE); tracker?.trackNavigation() }) { Text("Next") }
            }
        }
        Button(onClick = { onMenuAction(null) }) { Text(if (menuState.isOpen) "Close menu" else "Menu") }
        if (overlayState.content != null) Button(onClick = { onOverlayAction(null) }) { Text("Close") }
        for (resource in resourcesState.resources) Button(onClick = { onResourceAction(null) }) { Text(resource.title) }
    }
}

/** The text of a piece of content HTML, without the paragraph's trailing line break. */
private fun plainText(html: String): String = AnnotatedString.fromHtml(html).text.trim()
