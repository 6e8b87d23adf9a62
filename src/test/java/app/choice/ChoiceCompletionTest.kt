/*
 * Tests Choice.isComplete on one question whose correct ids are a and c, in four cases: the right
 * ids in another order, one missing, one swapped for a wrong one, and one extra.
 */
package app.choice

import app.content5.MultipleChoice
import app.content5.TextItem
import kotlinx.datetime.Instant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A confirmed multiple-choice answer is correct only when it picks exactly the correct choices. */
class ChoiceCompletionTest {

    private val question = MultipleChoice(
        id = "q1", urn = "urn:redi:question:q1", cursor = "", title = "Q", descriptionHtml = "",
        timeToCompleteSeconds = 30, randomizeAnswers = false, correctVideoUrl = null,
        incorrectVideoUrl = null, hint = null, choices = emptyList(), maxSelections = 2,
        prompt = TextItem("q1-prompt", "Pick two"), correctChoiceIds = listOf("a", "c"),
    )

    /**
     * The ids go into a set, so a repeated id counts once; the time is fixed at epoch zero.
     */
    private fun answer(vararg ids: String) = Choice(Instant.fromEpochSeconds(0), ids.toSet())

    @Test
    fun onlyExactlyTheCorrectChoicesComplete() {
        // Order is ignored: c, a matches a, c.
        assertTrue(answer("c", "a").isComplete(question))
        assertFalse(answer("a").isComplete(question))
        // The count matches and a is right, but b makes the answer fail.
        assertFalse(answer("a", "b").isComplete(question))
        // A superset of the correct ids fails too.
        assertFalse(answer("a", "b", "c").isComplete(question))
    }
}
