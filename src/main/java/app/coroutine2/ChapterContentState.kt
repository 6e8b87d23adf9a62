package app.coroutine2

import androidx.compose.runtime.Composable
import app.content3.ChapterItem
import app.content3.MediaContentItem
import app.content3.PageContentItem
import app.content5.CardInfo
import app.content5.Content
import app.content5.OverviewVideo
import app.course.progress.CardType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient
import com.ramcosta.composedestinations.spec.Direction

/** The chapter screen reads the slide view model's own state. */
typealias ChapterContentState = MixedScreenState

/** Where the slides' pager stands. */
data class PagerInfo(val currentIndex: Int, val pageCount: Int)

/** The chapter content shows until the next-up choice takes over. */
val MixedScreenState.isChapterContentVisible: Boolean?
    get() = !showNextUp

val MixedScreenState.slideId: String?
    get() = currentSlide?.id

fun MixedScreenState.currentSlide(): Content? = currentSlide

/** The current slide as shown: videos play as media, everything else reads as a page. */
fun MixedScreenState.currentItem(): ChapterItem? =
    currentSlide?.let { if (it is OverviewVideo) MediaContentItem(it) else PageContentItem(it) }

val MixedScreenState.pagerInfo: PagerInfo
    get() = PagerInfo(currentIndex, slides.size)

/** Each seen slide's status, by the slide's id. */
val MixedScreenState.progressById: Map<String, SlideIndicatorState>
    get() = slides.mapNotNull { slide -> slideUiStates[slide.id]?.let { slide.id to it } }.toMap()

fun MixedScreenState.cardType(): CardType? = cardColor

fun MixedScreenState.slides(): List<Content> = slides

fun MixedScreenState.chapter(): CardInfo? = cardMetadata

fun CardInfo.name(): String = title

fun Content.id(): String = id

/** The card type as analytics names it. */
val CardType.analyticsTagName: String
    get() = name.lowercase()

/** Hands each answer the modal sends back to [onAnswer]; a dismissed modal sends none. */
@Composable
fun <T> OpenResultRecipient<T>.Receive(onAnswer: (T) -> Unit) =
    onNavResult { if (it is NavResult.Value) onAnswer(it.value) }

/** Goes to [target] when it is a destination's direction. */
fun DestinationsNavigator.navigate(target: Any?) {
    if (target is Direction) navigate(target)
}

fun DestinationsNavigator.back() {
    navigateUp()
}
