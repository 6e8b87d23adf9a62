/*
 * A content item pairing a front and back content block, with title, HTML description and
 * duration.
 */
package app.content5

import app.content.ContentBlock

data class Flashcard(
  override val id: String,
  override val urn: String,
  override val cursor: String,
  override val title: String,
  val descriptionHtml: String,
  override val timeToCompleteSeconds: Long,
  val front: ContentBlock,
  val back: ContentBlock,
) : ContentItem()
