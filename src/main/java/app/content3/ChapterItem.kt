package app.content3

import app.content5.Content

/** A slide of a chapter as shown: a page to read or a piece of media to play. */
sealed class ChapterItem {
    abstract val content: Content
}

data class PageContentItem(override val content: Content) : ChapterItem()

data class MediaContentItem(override val content: Content) : ChapterItem()
