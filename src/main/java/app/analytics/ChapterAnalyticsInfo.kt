package app.analytics

import androidx.compose.runtime.staticCompositionLocalOf
import app.course.sync.TrackerBase

/** What a chapter screen reports about itself: where it is, which card, and which slide is shown. */
data class ChapterAnalyticsInfo(
    val courseId: String,
    val stackId: String,
    val cardId: String,
    val cardTypeTag: String?,
    val slideCount: Int,
    val slideIndex: Int,
    val chapterName: String?,
)

/** The tracker the screens below report navigation to; null where none is provided. */
val LocalAnalyticsTracker = staticCompositionLocalOf<TrackerBase?> { null }
