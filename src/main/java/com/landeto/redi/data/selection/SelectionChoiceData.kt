package com.landeto.redi.data.selection

import app.design.InfoColors
import app.design.LightColors
import com.landeto.redi.R
import com.landeto.redi.data.user.ShelfCourse
import app.flow2.StringValue
import app.flow2.FormattableText
import app.subject.Subject
import kotlinx.datetime.Instant as Timestamp

const val REQUEST_TITLE_ID = "title-request"

/**
 * Maps shelf courses to selection choices. A null list gives an empty list, and the result follows
 * CourseSorter order.
 */
fun List<ShelfCourse>?.toSelectionChoices(): List<SelectionChoiceData> {

    val illustrations = listOf(
        R.drawable.dude_w_leaves,
        R.drawable.chart_image,
        R.drawable.reading_image,
        R.drawable.bike_image
    )
    val colors = listOf(
        InfoColors.info1,
        InfoColors.info2,
        LightColors.accent3
    )

    if (this == null) { return emptyList() }
    // Sorting comes before mapIndexed, so the fallback picks depend on the sorted position and not
    // on the input order.
    return this.sortedWith(CourseSorter()).mapIndexed { index, course ->
        when {
            // A blank URL counts as no thumbnail and takes the fallback branch.
            course.thumbnail != null && !course.thumbnail.url.isBlank() -> {
                SelectionChoiceData(
                    id = course.id,
                    urn = course.urn,
                    fileToUse = course.thumbnail.url,
                    courseNameStringValue = StringValue(course.title),
                    courseAuthorStringValue = StringValue(course.author),
                    lastOpened = course.lastOpenedAt
                )
            }
            else -> {
                // Courses without a thumbnail get a fallback illustration and color picked by position
                SelectionChoiceData(
                    id = course.id,
                    urn = course.urn,
                    illustration = illustrations[if (illustrations.size > 1) index % illustrations.size else 0],
                    color = colors[if (colors.size > 1) index % colors.size else 0],
                    courseNameStringValue = StringValue(course.title),
                    courseAuthorStringValue = StringValue(course.author),
                    lastOpened = course.lastOpenedAt
                )
            }
        }
    }
}

/**
 * One choice of a selection list (a course on the shelf, a subject, the "request a title" row):
 * its id, its image (a file, else a drawable) on a background colour, its title and byline, when
 * it was last used and the item it stands for. The constructor takes each caller's own names; the
 * properties below give the shown values whichever caller built it.
 */
data class SelectionChoiceData(
    val id: String,
    val urn: String? = null,
    val label: String? = null,
    val fileToUse: String? = null,
    val illustration: Int? = null,
    val color: Long? = null,
    val imageResIds: Int? = null,
    val initialImageColorResIds: Int? = null,
    val imageBackdropColor: Long? = null,
    val initialBackgroundColorResIds: Int? = null,
    val name: FormattableText? = null,
    val description: FormattableText? = null,
    val courseNameStringValue: FormattableText? = null,
    val courseAuthorStringValue: FormattableText? = null,
    val lastOpened: Timestamp? = null,
    val originItem: Any? = null,
    val choiceValue: Any? = null,
) {
    // A subject's label is its name and its name the subject's description (BuildChoicesAction).
    val title: FormattableText get() = courseNameStringValue ?: label?.let(::StringValue) ?: name ?: StringValue("")
    val byline: FormattableText get() = courseAuthorStringValue ?: name?.takeIf { label != null } ?: description ?: FormattableText.EMPTY
    val imageUri: String? get() = fileToUse
    val imageResId: Int? get() = illustration ?: imageResIds
    val imageBackgroundColor: Long? get() = color ?: imageBackdropColor
    val lastUsed: Timestamp? get() = lastOpened
    val subject: Subject? get() = originItem as? Subject
    val value: Any? get() = choiceValue

    /** The key a selection keeps for this choice. */
    fun key(): String = id
}

/** Shelf order: the most recently opened course first, never-opened ones last, ties by title. */
class CourseSorter : Comparator<ShelfCourse> {
    override fun compare(a: ShelfCourse, b: ShelfCourse): Int =
        compareByDescending<ShelfCourse, Timestamp?>(nullsFirst()) { it.lastOpenedAt }.thenBy { it.title }.compare(a, b)
}
