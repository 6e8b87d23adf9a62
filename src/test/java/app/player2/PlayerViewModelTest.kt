/*
 * Checks that each ContentChangedEvent sent to PlayerViewModel's onAction replaces both the
 * content and the identifiers in its state. Two helpers build fake content blocks and flashcard
 * identifiers.
 */
package app.player2

import app.content.ContentBlock
import app.content3.ScreenIdentifiers
import app.content5.Flashcard
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.units.DispatcherHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * PlayerViewModel as the view model factory builds it: its state is the screen whose content
 * changed last.
 */
class PlayerViewModelTest {

    /**
     * The block's id and its text are both the given string.
     */
    private fun block(text: String) = object : ContentBlock() {
        override fun getId() = text
        override fun getText() = text
    }

    /**
     * Only the card id varies and the course and stack ids stay fixed, so the test can tell the
     * two screens apart by identifiers.cardId.
     */
    private fun identifiers(cardId: String) =
        ScreenIdentifiers(ContentIdentifiersV2(courseId = "c1", stackId = "s1", cardId = cardId, contentId = null), null, false, CardType.FLASHCARD)

    @Test
    fun contentChangedReplacesTheScreen() {
        val viewModel = PlayerViewModel(DispatcherHolder())
        // A new view model holds no content before any event.
        assertNull(viewModel.state.value.content)

        val first = Flashcard("f1", "urn:f1", "0", "Cells", "", 30, block("front"), block("back"))
        viewModel.onAction(ContentChangedEvent(identifiers("k1"), first))
        assertSame(first, viewModel.state.value.content)
        assertEquals("k1", viewModel.state.value.identifiers?.cardId)

        // A copy with a new id is a different object, and assertSame checks identity, so the state
        // must hold exactly the instance that was sent.
        val second = first.copy(id = "f2")
        viewModel.onAction(ContentChangedEvent(identifiers("k2"), second))
        assertSame(second, viewModel.state.value.content)
        assertEquals("k2", viewModel.state.value.identifiers?.cardId)
    }
}
