/*
 * Runs short flows through IndexedFlowCollector with a chosen index and compares what comes out,
 * so each index's filter meets values it must keep and values it must drop. Event indices 22, 23
 * and 28 get events and states mixed together. State indices 21 and 24 to 27 get LoginUiState
 * values that differ only in their OTP wait state.
 */
package app.completion

import app.content3.AuthRecord
import app.content3.LoggedInUser
import app.home.IndexedFlowCollector
import app.login2.AccountCreatedState
import app.login2.ContinueEvent
import app.login2.CreateAccountSubmittedState
import app.login2.LoginSolicitEmailState
import app.login2.LoginSubmitted
import app.login2.LoginUiState
import app.login2.OtpOkAwaitingData
import app.login2.OtpSuccess
import app.login2.OtpWaitState
import app.login2.ResendingOtpRequest
import app.login2.SubmittedOtp
import app.login2.UpdateOtp
import app.login2.WaitingForOtpState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The login view model's flow dispatcher (IndexedFlowCollector 21 to 28, through
 * StateMachineCollector 24 to 29 and SuspendStep 0 and 1): each index lets through only the event
 * or state its collector acts on; the other kinds are dropped.
 */
class LoginFlowDispatchTest {

    /**
     * Every field except the wait state is fixed, so a filter can only tell these states apart by
     * that field.
     */
    private fun state(ui: OtpWaitState) =
        LoginUiState("", "", "", ui, false, false, 0, false, 0, null, null, false, null, null)

    /**
     * toList collects the whole flow, so the result holds every value the index let through, in
     * their order.
     */
    private fun pass(index: Int, vararg values: Any?): List<Any?> =
        runBlocking { IndexedFlowCollector(flowOf(*values), index).toList() }

    @Test
    fun eventIndicesPassOnlyTheirEvent() {
        val waiting = WaitingForOtpState("tok")
        assertEquals(listOf(waiting), pass(22, UpdateOtp("1"), waiting))
        val user = LoggedInUser("u", "x", "urn", "e", "n", AuthRecord("a", "r", null), null, null, null, false)
        val success = OtpSuccess(user)
        assertEquals(listOf(success), pass(23, waiting, success))
        assertEquals(listOf(ContinueEvent.INSTANCE), pass(28, waiting, ContinueEvent.INSTANCE))
    }

    @Test
    fun stateIndicesPassOnlyTheirStep() {
        val other = state(LoginSolicitEmailState.INSTANCE)
        val submitted = state(CreateAccountSubmittedState.INSTANCE)
        assertEquals(listOf(submitted), pass(21, other, submitted))
        val login = state(LoginSubmitted.INSTANCE)
        val created = state(AccountCreatedState.INSTANCE)
        // Index 24 keeps both LoginSubmitted and AccountCreatedState and drops
        // CreateAccountSubmittedState, the state that index 21 keeps.
        assertEquals(listOf(login, created), pass(24, other, login, created, submitted))
        val resending = state(ResendingOtpRequest.INSTANCE)
        assertEquals(listOf(resending), pass(25, other, resending))
        val otp = state(SubmittedOtp.INSTANCE)
        assertEquals(listOf(otp), pass(26, other, otp, resending))
        val awaiting = state(OtpOkAwaitingData.INSTANCE)
        assertEquals(listOf(awaiting), pass(27, other, awaiting, otp))
    }
}
