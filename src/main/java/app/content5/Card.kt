/*
 * Bundles optional course and stack info, card info and content, split by whether entries are
 * SectionBreak.
 */
package app.content5

data class Card(
  val courseInfo: CourseInfo?,
  val stackInfo: StackInfo?,
  val cardInfo: CardInfo,
  val contentsWithSections: List<Content>,
) {
  fun getNonContentItems() = contentsWithSections.filter { it !is SectionBreak }

  fun getContentItems() = contentsWithSections.filterIsInstance<SectionBreak>()
}
