package app.actionmenu

import app.content.ContentRepository
import app.course.progress.BookmarkV2
import app.course.progress.ContentIdentifiersV2
import app.time.Timestamp2
import kotlin.Pair

class ContentStateCollector(
    private val repository: ContentRepository,
) {
    suspend fun collect(
        identifiers: ContentIdentifiersV2,
    ): Pair<ContentIdentifiersV2, BookmarkV2> {
        // Pairs the identifiers with a bookmark for the same identifiers at Timestamp2.DEFAULT.
        return identifiers to BookmarkV2(
            id = identifiers,
            timestamp = Timestamp2.DEFAULT,
        )
    }
}
