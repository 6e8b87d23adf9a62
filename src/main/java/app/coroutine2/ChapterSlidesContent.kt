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
import app.chapter.ChapterController
import app.content3.ChapterItem
import app.content3.ScreenIdentifiers
import app.content5.Content
import app.content6.ChapterTab
import app.course.sync.TrackerBase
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
