/*
 * Drives three slide view models directly, each built with no arguments, by posting events with
 * send and reading state right after, so every state change asserted here must happen before send
 * returns. The same screen identifiers and flashcard content are reused in every test. The quiz
 * test walks a selection through adding, removing and confirming, while the deck and solution
 * tests check what a content change resets.
 */
package player

import app.choice.Choice
import app.choice.Selected
import app.choice.Unanswered
import app.content.ContentBlock
import app.content3.ScreenIdentifiers
import app.content5.Flashcard
import app.coroutine2.HasSelection
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.page.PageStatus
import app.player2.AnswerSelectionConfirmed
import app.player2.ChoiceAdded
import app.player2.ChoiceRemoved
import app.player2.ContentChanged
import app.player2.ContentChanged2
import app.player2.ContentChangedIntent
import app.player2.Flipped
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The slide managers as the view model factory builds them for SlideStateViewModel (no arguments):
 * each keeps the state of the slide on screen from the events posted to it.
 */
class SlideManagersTest {

    /**
     * A minimal content block whose id and text are both the given string.
     */
    private fun block(text: String) = object : ContentBlock() {
        override fun getId() = text
        override fun getText() = text
    }

    private val identifiers =
        ScreenIdentifiers(ContentIdentifiersV2(courseId = "c1", stackId = "s1", cardId = "k1", contentId = null), null, false, CardType.QUIZ)

    private val content = Flashcard("f1", "urn:f1", "0", "Cells", "", 30, block("front"), block("back"))

    @Test
    fun quizSelectsAndConfirmsChoices() {
        val quiz = QuizViewModel()
        // A HasSelection passed with the content seeds the completion as Selected with that set.
        quiz.send(ContentChanged2(identifiers, content, HasSelection(setOf("a"))))
        assertSame(content, quiz.state.value.content)
        assertEquals(Selected(setOf("a")), quiz.state.value.questionCompletion)

        quiz.send(ChoiceAdded("q1", "b"))
        quiz.send(ChoiceRemoved("q1", "a"))
        // Adding b and then removing a leaves only b selected.
        assertEquals(Selected(setOf("b")), quiz.state.value.questionCompletion)

        quiz.send(AnswerSelectionConfirmed("q1"))
        val answer = quiz.state.value.questionCompletion
        assertTrue(answer is Choice)
        // Confirming replaces Selected with a Choice that keeps the selected set.
        assertEquals(setOf("b"), (answer as Choice).selectedChoices)

        // A new question starts unanswered
        quiz.send(ContentChanged2(identifiers, content, null))
        // A null selection sent with the content resets the completion to Unanswered.
        assertEquals(Unanswered, quiz.state.value.questionCompletion)
    }

    @Test
    fun flashDeckKeepsFlippedSidesOfTheCardOnScreen() {
        val deck = FlashDeckViewModel()
        deck.send(ContentChanged(identifiers, content, null))
        deck.send(Flipped("f1", true))
        assertEquals(mapOf("f1" to true), deck.state.value.flashCardShowingBack)

        // The same content sent again still clears every flipped side, so any content change
        // starts each card face up.
        deck.send(ContentChanged(identifiers, content, null))
        assertEquals(emptyMap<String, Boolean>(), deck.state.value.flashCardShowingBack)
        assertSame(identifiers, deck.state.value.identifiers)
    }

    @Test
    fun solutionPageStartsAfreshOnNewContent() {
        val solution = SolutionViewModel()
        solution.send(ContentChangedIntent(identifiers, content))
        assertSame(content, solution.state.value.content)
        assertSame(identifiers, solution.state.value.identifiers)
        assertEquals(PageStatus.INITIAL, solution.state.value.pageCompletion)
    }
}
