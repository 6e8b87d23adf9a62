/*
 * Turns the edit-account screen state into its next state, one event at a time. Each StateReducer
 * pairs an event with a case number, and invoking it with the current state returns a copy that
 * changes only the fields that event affects. The case number must match the event's class,
 * because every branch casts the event directly. The request-error and verify-error branches share
 * one invalidOtpCount, so errors from either path count toward the same limit.
 */
package app.account.settings

import app.content3.DefaultCourseAction
import app.content3.UserRegistration

/**
 * Applies one [UiEvent] to the edit-account state; [caseIndex] tells which kind of event [event] is.
 */
class StateReducer(private val caseIndex: Int, private val event: UiEvent) :
    (EditAccountState) -> EditAccountState {
    override fun invoke(state: EditAccountState): EditAccountState {
        // A caseIndex that does not match the event's class throws ClassCastException, and any
        // index above 6 is treated as EmailChanged.
        when (caseIndex) {
            0 -> {
                var newState: EditAccountState
                val uiError = (event as ErrorForUser).error
                newState = if (uiError is DefaultCourseAction) {
                    // The third DefaultCourseAction error in a row fails the update. Counts 0 and
                    // 1 move to 1 and 2 and keep waiting for the OTP without setting errorContent,
                    // while a count of 2 gives UpdateFailed and resets the count to 0.
                    if (state.invalidOtpCount >= 2) {
                        state.copy(
                            saveState = SaveState.UpdateFailed,
                            errorContent = uiError,
                            invalidOtpCount = 0
                        )
                    } else {
                        state.copy(
                            saveState = SaveState.WaitingOtpFromUser,
                            invalidOtpCount = state.invalidOtpCount + 1
                        )
                    }
                } else {
                    state.copy(
                        saveState = SaveState.Unsaved,
                        errorContent = uiError
                    )
                }
                return newState
            }
            1 -> return state.copy(
                saveState = SaveState.SubmittedOtp,
                otp = (event as VerifyOtp).otp
            )
            // A fresh OTP request clears any earlier error and stores the token for the next
            // verification.
            2 -> return state.copy(
                saveState = SaveState.WaitingOtpFromUser, errorContent = null, otpRequestToken = (event as WaitingForOtp).otpRequestToken
            )
            3 -> {
                val errorState = (event as OtpVerifyError).error
                return if (errorState is DefaultCourseAction) {
                    // The limit here is lower: with count 0 the state keeps waiting and the count
                    // becomes 1, and with count 1 verification fails and the count resets to 0.
                    if (state.invalidOtpCount >= 1) {
                        state.copy(
                            saveState = SaveState.OtpVerifyFailed,
                            errorContent = errorState,
                            invalidOtpCount = 0
                        )
                    } else {
                        state.copy(
                            saveState = SaveState.WaitingOtpFromUser,
                            errorContent = errorState,
                            invalidOtpCount = state.invalidOtpCount + 1
                        )
                    }
                } else {
                    state.copy(
                        saveState = SaveState.OtpVerifyFailed,
                        errorContent = errorState
                    )
                }
            }
            4 -> return state.copy(
                saveState = SaveState.UpdateFailed,
                updateAccountError = (event as UpdateFailed).message
            )
            5 -> {
                val user = (event as UserUpdated).update
                // A null user leaves existingUser null and rebuilds the form with empty email and
                // name.
                return state.copy(
                    existingUser = user,
                    userForm = UserRegistration(
                        user?.email ?: "",
                        user?.fullName ?: ""
                    )
                )
            }
            // Input is trimmed before it is stored, and if userForm is null it stays null.
            6 -> return state
                .copy(userForm = state.userForm?.copy(fullName = (event as NameChanged).fullName.trim()))
            else -> return state
                .copy(userForm = state.userForm?.copy(email = (event as EmailChanged).email.trim()))
        }
    }
}
