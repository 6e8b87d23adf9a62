/*
 * Builds a chapter's slide screen from route arguments. ChapterContentScreen packs the course,
 * stack, card and content ids, the session, the autoplay flag and the card type into
 * ScreenIdentifiers, then hands them to ChapterContent. ChapterContent initializes the slide view
 * model, routes modal and video tip results, and collects the slide, menu, overlay, sidebar,
 * resources and video states. Their current values go into ChapterContentScaffold and
 * ChapterContentBody, which derives per-page values for CardScreenContainer and
 * ChapterSlidesContent. User actions travel back up as lambdas that call view model methods or the
 * navigator.
 */
package app.coroutine2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.ChapterAnalyticsInfo
import app.analytics.LocalAnalyticsTracker
import app.card.CardScreenContainer
import app.chapter.ChapterContentScaffold
import app.chapter.rememberChapterController
import app.content.primaryContent
import app.content.secondaryContent
import app.content3.MediaContentItem
import app.content3.PageContentItem
import app.content3.ScreenIdentifiers
import app.content6.ChapterTab
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.device.LocalDeviceInfo
import app.messaging.Recipient
import com.ramcosta.composedestinations.result.OpenResultRecipient
import app.navigation4.ContentUnderstandingLevelModalDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator
import app.resources.ResourcesState
import app.slides.SlideMenuState
import app.slides.SlideOverlayState
import app.slides.SlideSidebarState
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import kotlinx.coroutines.flow.filterIsInstance

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChapterContent(
    navigator: ProfileNavigator,
    viewModel: SlideStateViewModel,
    videoViewModel: VideoPlayerViewModel,
    screenIdentifiers: ScreenIdentifiers,
    selectedIndex: Int,
    contentUnderstandingRecipient: OpenResultRecipient<Int>,
    videoTipRecipient: Recipient,
) {
    // Keyed on screenIdentifiers, so initialize runs on first composition and again only when the
    // identifiers change. A new selectedIndex alone does not rerun it.
    LaunchedEffect(screenIdentifiers) {
        viewModel.initialize(screenIdentifiers, selectedIndex)
    }
    // The sheet starts on CHAPTER_CONTENT. It is remembered across recompositions, so later tab
    // changes made by the user stay in place.
    val swipeableState = rememberSwipeableState(initialValue = ChapterTab.CHAPTER_CONTENT)
    val lifecycleOwner = LocalLifecycleOwner.current
    // The understanding-level modal returns an Int, which goes to onContentUnderstanding.
    contentUnderstandingRecipient.Receive { message -> viewModel.onContentUnderstanding(message) }
    // A solution's last step asks how well it was understood (UnderstoodHandler, NotUnderstoodHandler
    // send ShowSolutionsRatingModal): the modal opens, and its answer comes back to the recipient above.
    LaunchedEffect(viewModel) { viewModel.events.filterIsInstance<ShowSolutionsRatingModal>().collect { navigator.navigate(ContentUnderstandingLevelModalDestination.route) } }
    // Tip messages go to the video view model, not the slide view model.
    videoTipRecipient.Receive { message -> videoViewModel.onVideoTip(message) }
    // Each collectAsState keeps a subscription while this composable is shown. Any new value
    // recomposes it with the latest snapshot.
    val slideState = viewModel.state.collectAsState()
    val menuState = viewModel.menu.state.collectAsState()
    val overlayState = viewModel.overlay.state.collectAsState()
    val sidebarState = viewModel.sidebar.state.collectAsState()
    val resourcesState = viewModel.resources.state.collectAsState()
    val videoState = videoViewModel.state.collectAsState()
    // Keeps the sheet in step with the visibility flag of the slide state.
    LaunchedEffect(slideState.value.isChapterContentVisible) {
        // Only true moves the sheet. False or null leaves it wherever the user swiped it.
        if (slideState.value.isChapterContentVisible == true) {
            swipeableState.animateTo(ChapterTab.CHAPTER_CONTENT)
        }
    }
    // The onSlideChanged lambda below reads this value when it is invoked. The slide that was
    // current before the change is therefore passed together with the new argument.
    val currentSlideState = remember(slideState.value.slideId, slideState.value.currentSlide()) {
        derivedStateOf { slideState.value.currentSlide() }
    }
    ChapterContentScaffold(lifecycleOwner, swipeableState, slideState.value, videoState.value) {
        ChapterContentBody(
            swipeableState,
            resourcesState.value,
            slideState.value,
            sidebarState.value,
            overlayState.value,
            menuState.value,
            { navigator.navigate(it) },
            { viewModel.onSlideChanged(currentSlideState.value, it) },
            { viewModel.onProgressChanged(it) },
            { viewModel.onMenuAction(it) },
            { viewModel.onOverlayAction(it) },
            { viewModel.onSidebarAction(it) },
            { viewModel.onResourceAction(it) },
            screenIdentifiers,
            videoViewModel,
            { navigator.back() },
        )
    }
}

/**
 * Both view models default to hiltViewModel(), so a caller may inject others. A null contentId
 * leaves the content id unset in ContentIdentifiersV2, while cardTypes may also be null.
 */
@Composable
fun ChapterContentScreen(
    navigator: ProfileNavigator,
    courseId: String,
    stackId: String,
    cardId: String,
    cardTypes: CardType?,
    contentId: String? = null,
    sessionId: String? = null,
    autoPlay: Boolean = false,
    selectedIndex: Int,
    videoViewModel: VideoPlayerViewModel = hiltViewModel(),
    viewModel: SlideStateViewModel = hiltViewModel(),
    contentUnderstandingRecipient: OpenResultRecipient<Int>,
    videoTipRecipient: Recipient,
) {
    val screenIdentifiers = ScreenIdentifiers(
        ContentIdentifiersV2(courseId = courseId, stackId = stackId, cardId = cardId, contentId = contentId),
        sessionId,
        autoPlay,
        cardTypes,
    )
    // selectedIndex passes straight through and is used only for the view model's initialize call.
    ChapterContent(
        navigator,
        viewModel,
        videoViewModel,
        screenIdentifiers,
        selectedIndex,
        contentUnderstandingRecipient,
        videoTipRecipient,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChapterContentBody(
    swipeableState: SwipeableState<ChapterTab>,
    resourcesState: ResourcesState,
    slideState: ChapterContentState,
    sidebarState: SlideSidebarState,
    overlayState: SlideOverlayState,
    menuState: SlideMenuState,
    onNavigation: (Any?) -> Unit,
    onSlideChanged: (Any?) -> Unit,
    onProgressChanged: (Any?) -> Unit,
    onMenuAction: (Any?) -> Unit,
    onOverlayAction: (Any?) -> Unit,
    onSidebarAction: (Any?) -> Unit,
    onResourceAction: (Any?) -> Unit,
    screenIdentifiers: ScreenIdentifiers,
    videoViewModel: VideoPlayerViewModel,
    onClose: () -> Unit,
) {
    val controller = rememberChapterController()
    val tracker = LocalAnalyticsTracker.current
    // Lists the current item, the sidebar content and the overlay content, skipping nulls. With no
    // sidebar or overlay open it holds one entry, and with no current item either it is empty. The
    // keys include the primary and secondary content, so the list is rebuilt when either of them
    // changes.
    val panelState = remember(
        slideState.currentItem()?.primaryContent(),
        slideState.currentItem()?.secondaryContent(),
        sidebarState.content,
        overlayState.content,
    ) {
        derivedStateOf { listOfNotNull(slideState.currentItem(), sidebarState.content, overlayState.content) }
    }
    val pagerInfo = slideState.pagerInfo
    val currentIndex = pagerInfo.currentIndex
    // This is null when there is no current item, no primary content, no id, or no progressById
    // entry for that id.
    val slideProgress = slideState.currentItem()?.primaryContent()?.id()?.let { slideState.progressById[it] }
    // Reset whenever the page or its stored progress changes.
    val scrollOffset = remember(currentIndex, slideProgress) { mutableStateOf(0f) }
    // Starts false and survives recomposition. Only ChapterSlidesContent receives it to change it.
    val isVideoFullscreen = remember { mutableStateOf(false) }
    val currentItem = remember(slideState.currentItem()) {
        derivedStateOf { slideState.currentItem()?.primaryContent() }
    }
    val isTablet = LocalDeviceInfo.current.isTablet
    // Starts false and is set only by onBack.
    val isExitRequested = remember { mutableStateOf(false) }
    val modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)
    val contentIdentifiers = screenIdentifiers.contentIdentifiers
    // Null when the slide state has no current item. Otherwise it is the id of the page or media
    // content shown now.
    val contentId = slideState.currentItem()?.let { item ->
        when (item) {
            is PageContentItem -> item.content.id()
            is MediaContentItem -> item.content.id()
        }
    }
    // copy swaps in the visible page's contentId, so the container tracks the current page rather
    // than the one from the route. On back, the video pauses first. onNavigation then gets the
    // exit flag before it is set: false on the first back press, true on any later one. Finally
    // the flag is set and onClose pops the navigator.
    CardScreenContainer(
        modifier,
        contentIdentifiers.copy(contentId = contentId),
        slideState.cardType(),
        header = null,
        analyticsInfo = ChapterAnalyticsInfo(
            screenIdentifiers.courseId,
            screenIdentifiers.stackId,
            screenIdentifiers.cardId,
            slideState.cardType()?.analyticsTagName,
            slideState.slides().size,
            pagerInfo.currentIndex,
            slideState.chapter()?.name(),
        ),
        onBack = {
            videoViewModel.pause()
            onNavigation(isExitRequested.value)
            isExitRequested.value = true
            onClose()
        },
    ) {
        // Receives the per-page values derived above, along with the controller, the analytics
        // tracker and every action callback.
        ChapterSlidesContent(
            isTablet,
            slideState,
            menuState,
            videoViewModel,
            onMenuAction,
            onNavigation,
            swipeableState,
            onClose,
            resourcesState,
            onResourceAction,
            currentItem,
            tracker,
            controller,
            screenIdentifiers,
            scrollOffset,
            onSlideChanged,
            isVideoFullscreen,
            panelState,
            overlayState,
            onProgressChanged,
            onOverlayAction,
        )
    }
}
