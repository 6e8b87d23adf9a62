/*
 * A section boundary with no duration parameter; it passes zero to DurationBase.
 */
package app.content5

data class SectionBreak(
  override val id: String,
  override val urn: String,
  override val cursor: String,
  override val title: String,
  val descriptionHtml: String,
  val sectionId: String,
) : DurationBase(0)
