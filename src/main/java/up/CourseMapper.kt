package up

import app.login2.AccountCreatedState
import app.login2.CreateAccountAwaitingSyncState
import app.login2.CreateAccountSolicitEmailState
import app.login2.CreateAccountSolicitNameState
import app.login2.CreateAccountSubmittedState
import app.login2.LoginSolicitEmailState
import app.login2.LoginStep
import app.login2.LoginSubmitted
import app.login2.OtpWaitState
import app.login2.WaitingLoginRequest
import app.login2.WaitingLoginRequestPostCreate
import app.login2.WaitingOtpInputState

/**
 * Helpers of the login screen's state: which form step a login state shows, and whether a request
 * is running in it.
 */
object CourseMapper {

    /**
     * The form step a state belongs to: the name and email forms of account creation, the login
     * email form, and the OTP form for every state from the code request on.
     */
    @JvmStatic
    fun toLoginStep(state: OtpWaitState): LoginStep = when (state) {
        CreateAccountSolicitNameState.INSTANCE -> LoginStep.NAME_CREATE
        CreateAccountSolicitEmailState.INSTANCE, CreateAccountSubmittedState.INSTANCE, AccountCreatedState.INSTANCE,
        CreateAccountAwaitingSyncState.INSTANCE, WaitingLoginRequestPostCreate.INSTANCE -> LoginStep.EMAIL_CREATE
        LoginSolicitEmailState.INSTANCE, LoginSubmitted.INSTANCE, WaitingLoginRequest.INSTANCE -> LoginStep.EMAIL_LOGIN
        else -> LoginStep.OTP
    }

    /** True in every state but the four that wait for the user's input. */
    @JvmStatic
    fun isInProgress(state: OtpWaitState): Boolean =
        state != CreateAccountSolicitNameState.INSTANCE && state != CreateAccountSolicitEmailState.INSTANCE &&
            state != LoginSolicitEmailState.INSTANCE && state != WaitingOtpInputState.INSTANCE
}

fun OtpWaitState.toLoginStep(): LoginStep = CourseMapper.toLoginStep(this)
