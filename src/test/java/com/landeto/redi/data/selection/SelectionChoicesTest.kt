/*
 * Builds ShelfCourse values with a small helper and runs toSelectionChoices on them. The checks
 * cover the order by last opening, the title and byline text, a cover URI used where one exists,
 * and the fallback illustration chosen by list position. A null list gives no choices.
 */
package com.landeto.redi.data.selection

import app.content3.Image
import app.flow2.StringValue
import com.landeto.redi.R
import com.landeto.redi.data.user.ShelfCourse
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The shelf as the settings' book list shows it (toSelectionChoices): the most recently opened
 * course first and never-opened ones last; a course with a cover shows it, one without gets a
 * fallback illustration by its place in that order.
 */
class SelectionChoicesTest {
    /**
     * Title, author and urn are all derived from the id. A null opened value marks a course that
     * was never opened, and a cover is wrapped as an Image with no second value.
     */
    private fun course(id: String, opened: String?, cover: String? = null) = ShelfCourse(
        id, "urn:course:$id", "Title $id", "Author $id", cover?.let { Image(it, null) }, opened?.let { Instant.parse(it) },
    )

    @Test
    fun recentCoursesComeFirstAndCoverlessOnesGetAnIllustration() {
        // The input is deliberately out of order, so the sorting can be seen.
        val choices = listOf(
            course("never", null),
            course("older", "2026-01-02T00:00:00Z", cover = "https://cdn.media.example/older.png"),
            course("newer", "2026-01-03T00:00:00Z"),
        ).toSelectionChoices()

        assertEquals(listOf("newer", "older", "never"), choices.map { it.id })
        assertEquals("Title newer", (choices[0].title as StringValue).text)
        assertEquals("Author newer", (choices[0].byline as StringValue).text)
        // "newer" has no cover and is in the first place, so it gets the first illustration.
        assertEquals(R.drawable.dude_w_leaves, choices[0].imageResId)
        assertEquals("https://cdn.media.example/older.png", choices[1].imageUri)
        assertNull(choices[1].imageResId)
        assertEquals(Instant.parse("2026-01-02T00:00:00Z"), choices[1].lastUsed)
        // "never" is third and gets the third illustration, even though it is only the second
        // course without a cover. So the choice follows the position, not a count of coverless
        // courses.
        assertEquals(R.drawable.reading_image, choices[2].imageResId)
        assertEquals(emptyList<SelectionChoiceData>(), (null as List<ShelfCourse>?).toSelectionChoices())
    }

    @Test
    fun theFourthCoverlessCourseGetsTheFourthIllustration() {
        // 5 - it gives day 4, 3, 2 and 1 for c1 to c4, so c1 is the most recent and the sorted
        // order stays c1, c2, c3, c4.
        val choices = (1..4).map { course("c$it", "2026-01-0${5 - it}T00:00:00Z") }.toSelectionChoices()

        assertEquals(listOf("c1", "c2", "c3", "c4"), choices.map { it.id })
        // The four positions map to four different drawables.
        assertEquals(listOf(R.drawable.dude_w_leaves, R.drawable.chart_image, R.drawable.reading_image, R.drawable.bike_image),
            choices.map { it.imageResId })
    }
}
