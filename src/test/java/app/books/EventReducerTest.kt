/*
 * Feeds profile question states through the function that EventReducer.pauseTimerTransition
 * returns for an event, and checks how a data error and a later onboarding completion change the
 * state.
 */
package app.books

import app.flow2.StringValue
import app.profile.question.CompletePostLoginOnboarding
import app.profile.question.DataError
import app.profile.question.ProfileQuestionState
import app.profile.question.SaveStatus
import app.profile.question.UserVisibleError
import app.profile.question.initialProfileQuestionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The profile question screen's event router (mode 26) and the state changes it picks. */
class EventReducerTest {

    /**
     * The router returns an untyped value, so the cast treats it as a function from state to state
     * before it is applied.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reduce(state: ProfileQuestionState, event: Any): ProfileQuestionState =
        (EventReducer.pauseTimerTransition(event) as (ProfileQuestionState) -> ProfileQuestionState)(state)

    @Test
    fun dataErrorShowsTheErrorAndCompletingOnboardingClearsIt() {
        val message = StringValue("Some trouble getting data")
        // Starts with the spinner on and a save in progress, so the result shows that the error
        // turns the spinner off and puts the save status back to IDLE.
        val saving = initialProfileQuestionState().copy(showSpinner = true, savedState = SaveStatus.SAVING)

        val failed = reduce(saving, DataError(message, true))
        assertEquals(UserVisibleError(message, true, false), failed.userVisibleError)
        assertEquals(false, failed.showSpinner)
        assertEquals(SaveStatus.IDLE, failed.savedState)

        assertNull(reduce(failed, CompletePostLoginOnboarding.INSTANCE).userVisibleError)
    }
}
