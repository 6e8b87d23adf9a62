/*
 * Summary card for a section, with optional HTML text and image URL; its duration is passed to
 * DurationBase.
 */
package app.content5

data class SummaryCardContent(
  override val id: String,
  override val urn: String,
  override val cursor: String,
  override val title: String,
  val descriptionHtml: String,
  override val timeToCompleteSeconds: Long,
  val sectionId: String,
  val textHtml: String?,
  val imageUrl: String?,
) : DurationBase(timeToCompleteSeconds)
