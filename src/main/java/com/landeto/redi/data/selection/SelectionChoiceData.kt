package com.landeto.redi.data.selection

import app.design.InfoColors
import app.design.LightColors
import com.landeto.redi.R
import com.landeto.redi.data.user.ShelfCourse
import app.flow2.StringValue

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
                    illustration = illustrations[if (illustrations.size > 1) index % illustrations.lastIndex else 0],
                    color = colors[if (colors.size > 1) index % colors.lastIndex else 0],
                    courseNameStringValue = StringValue(course.title),
                    courseAuthorStringValue = StringValue(course.author),
                    lastOpened = course.lastOpenedAt
                )
            }
        }
    }
}
