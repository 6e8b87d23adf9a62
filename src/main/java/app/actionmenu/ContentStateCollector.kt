package app.actionmenu

import app.analytics.events2.ContentRepository
import app.course.progress.BookmarkV2
import app.course.progress.ContentIdentifiersV2
import kotlinx.datetime.Instant as Timestamp2
import kotlin.Pair

class ContentStateCollector(
    private val repository: ContentRepository,
) {
    suspend fun collect(
        identifiers: ContentIdentifiersV2,
    ): Pair<ContentIdentifiersV2, BookmarkV2> {
        // Pairs the identifiers with a bookmark for the same identifiers, dated DISTANT_PAST (no date).
        return identifiers to BookmarkV2(
            identifiers = identifiers,
            dateCreated = Timestamp2.DISTANT_PAST,
        )
    }
}
