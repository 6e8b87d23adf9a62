/*
 * A content item that carries one video plus title, HTML description and completion time.
 */
package app.content5

data class OverviewVideo(
  override val id: String,
  override val urn: String,
  override val cursor: String,
  override val title: String,
  val descriptionHtml: String,
  override val timeToCompleteSeconds: Long,
  val video: ContentVideo,
) : ContentItem()
