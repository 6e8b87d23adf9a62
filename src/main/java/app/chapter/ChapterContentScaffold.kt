/*
 * Keeps which chapter slide page is shown and frames the chapter's body. rememberChapterController
 * holds one ChapterController across recompositions. ChapterContentScaffold takes the lifecycle,
 * swipe, slide and video states but only draws content.
 */
package app.chapter

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import app.content6.ChapterTab
import app.coroutine2.MixedScreenState
import app.player.VideoPlayerState

/** Holds which page of the chapter's slides is on screen. */
class ChapterController {
    /**
     * Compose state, so composables that read page recompose when it changes; it starts at the
     * first page, 0.
     */
    var page by mutableIntStateOf(0)
}

@Composable
fun rememberChapterController(): ChapterController = remember { ChapterController() }

/** The frame of a chapter screen: the body fills it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChapterContentScaffold(
    lifecycleOwner: LifecycleOwner,
    swipeableState: SwipeableState<ChapterTab>,
    slideState: MixedScreenState,
    videoState: VideoPlayerState,
    content: @Composable () -> Unit,
) {
    // Only content is drawn; the other parameters are not read here.
    Box { content() }
}
