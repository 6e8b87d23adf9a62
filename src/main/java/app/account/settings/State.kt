/*
 * Immutable account-settings state: the stored user, the edited form, save and error status, OTP
 * input and its request token. EMPTY supplies the starting values, and the two helpers trim and
 * compare the form.
 */
package app.account.settings

import app.textfield2.AuthField
import app.content3.Action as Content3
import app.content3.LoggedInUser
import app.content3.UserRegistration

data class State(
    val existingUser: LoggedInUser?,
    val userForm: UserRegistration?,
    val saveState: SaveState,
    val updateAccountError: String?,
    val accountValidationError: Int?,
    val focusedErrorField: AuthField?,
    val otp: String,
    val errorContent: Content3?,
    val otpRequestToken : String?,
    val invalidOtpCount: Int) {

    companion object {
        val EMPTY = State(
            existingUser = null,
            userForm = null,
            saveState = SaveState.Unsaved,
            updateAccountError = null,
            accountValidationError = null,
            focusedErrorField = null,
            otp = "",
            errorContent = null,
            otpRequestToken = null,
            invalidOtpCount = 0
        )
    }

    fun trimmedUserForm() : UserRegistration? {
        return if (userForm == null) {
            null
        } else {
            UserRegistration(
                email = userForm.email?.trim(),
                fullName = userForm.fullName?.trim())
        }

    }

    fun matchesExistingUser() : Boolean {
        return existingUser?.email?.trim()?.lowercase() == userForm?.email?.trim()?.lowercase()
                && existingUser?.fullName?.trim() == userForm?.fullName?.trim()
    }
}
