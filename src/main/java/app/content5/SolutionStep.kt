/*
 * One solution step as a content item, holding heroUrl, an HTML body and its stepIndex.
 */
package app.content5

data class SolutionStep(
  override val id: String,
  override val urn: String,
  override val cursor: String,
  override val title: String,
  val descriptionHtml: String,
  override val timeToCompleteSeconds: Long,
  val heroUrl: String,
  val bodyHtml: String,
  val stepIndex: Int,
) : ContentItem()
