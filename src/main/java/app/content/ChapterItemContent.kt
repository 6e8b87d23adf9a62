package app.content

import app.content3.ChapterItem
import app.content3.MediaContentItem
import app.content5.Content

/** The content the item shows first. */
fun ChapterItem.primaryContent(): Content = content

/** The media that plays beside a page; pages have none. */
fun ChapterItem.secondaryContent(): Content? = (this as? MediaContentItem)?.content
