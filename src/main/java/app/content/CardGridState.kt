/*
 * Immutable value holding what a card grid screen shows, from the course and grid type to the full
 * and filtered card lists and the header text.
 */
package app.content

import app.course.progress.CardType
import app.content5.CourseDetail

data class CardGridState(
    val courseId: String?,
    val course: CourseDetail?,
    val type: ContentCardGridType?,
    val selectedType: CardType?,
    val cardsInfo: List<*>,
    val filteredCards: List<*>,
    val cardTypes: List<*>,
    val title: String?,
    val subtitle: String?,
    val isClickable: Boolean,
) {
    /**
     * Prints under the label State rather than the class name, with every property in declaration
     * order.
     */
    override fun toString(): String =
        "State(courseId=" + courseId + ", course=" + course + ", type=" + type + ", selectedType=" + selectedType +
            ", cardsInfo=" + cardsInfo + ", filteredCards=" + filteredCards + ", cardTypes=" + cardTypes +
            ", title=" + title + ", subtitle=" + subtitle + ", isClickable=" + isClickable + ")"
}
