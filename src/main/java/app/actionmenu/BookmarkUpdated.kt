package app.actionmenu

import app.course.progress.BookmarkV2
import app.course.progress.ContentIdentifiersV2

/**
 * Indicates the bookmark state of a content item has changed.
 */
data class BookmarkUpdated(
    val contentIdentifier: ContentIdentifiersV2,
    val bookmark: BookmarkV2,
) : ActionMenuEvent
