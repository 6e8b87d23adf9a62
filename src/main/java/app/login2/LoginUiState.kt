/*
 * Holds the state of the login and account-creation screen and turns it into the properties of the
 * single form field shown for the current step. CourseMapper maps uiState to a LoginStep, and that
 * step picks the label, value, hint, error, keyboard and submit readiness. otpError is derived
 * from errorContent and drives the OTP step's error display and its submit button.
 */
package app.login2

import app.content3.Action
import app.content3.DefaultCourseAction
import app.content3.LoggedInUser
import app.content3.UserState
import app.flow2.IntArg
import app.flow2.ResourceIdValue
import app.flow2.StringArg
import app.flow2.StringValue
import app.textfield2.AuthScreenProperties
import app.units.isValidEmail
import androidx.compose.ui.text.input.KeyboardType
import com.landeto.redi.R
import up.CourseMapper

data class LoginUiState(
    @JvmField val email: String,
    @JvmField val fullName: String,
    @JvmField val otp: String,
    @JvmField val uiState: OtpWaitState,
    @JvmField val isNewUser: Boolean,
    @JvmField val isInOnboarding: Boolean,
    @JvmField val currentOtpAttempt: Int,
    @JvmField val otpResendRequested: Boolean,
    @JvmField val otpResendTimerValue: Int,
    @JvmField val passwordRequestAccessToken: String?,
    val errorContent: Action?,
    val hasSplashScreenRan: Boolean,
    val user: LoggedInUser?,
    val userState: UserState?
) {

    /**
     * Computed in the initializer, so it reflects errorContent at construction; copy() builds a
     * new instance and so recomputes it. Only a DefaultCourseAction error yields the retry
     * message.
     */
    val otpError: ResourceIdValue? = if (errorContent is DefaultCourseAction) {
        ResourceIdValue(R.string.otp_dialog_retry)
    } else {
        null
    }

    fun isOtpValid(): Boolean {
        // Exactly six characters are required, and any OTP error makes the code invalid. For
        // example, "123456" together with a DefaultCourseAction error is not valid.
        return otp.length == 6 && otpError == null
    }

    fun toFormField(): AuthScreenProperties {
        // This when has no else branch and must cover every LoginStep, so a new step needs its own
        // case here.
        return when (CourseMapper.toLoginStep(uiState)) {
            LoginStep.EMAIL_LOGIN -> AuthScreenProperties(
                formFieldLabel = ResourceIdValue(R.string.login_email_text_field_label),
                formFieldValue = email,
                formFieldHint = ResourceIdValue(R.string.login_email_text_field_hint),
                formFieldError = null,
                formFieldTestTag = "login_email_field",
                readyToSubmit = email.isValidEmail(),
                autoSubmitWhenReady = false,
                inProgress = CourseMapper.isInProgress(uiState),
                keyboardType = KeyboardType.Email,
            )

            // While an OTP error is present, the field is emptied and the rejected code is shown
            // as the hint text instead.
            LoginStep.OTP -> AuthScreenProperties(
                formFieldLabel = ResourceIdValue(R.string.otp_input_label_with_break, listOf(StringArg(value = email))),
                formFieldValue = if (otpError == null) otp else "",
                formFieldHint = otpError?.let { StringValue(text = otp) } ?: ResourceIdValue(R.string.otp_dialog_hint),
                formFieldError = otpError,
                formFieldTestTag = "login_otp_field",
                submitButtonLabel = when {
                    // Order matters: a valid code takes precedence over the countdown. With timer
                    // 30 and no valid code, the countdown label shows; with timer 0, the resend
                    // label shows. Submit is enabled with a valid code or once the timer equals 0.
                    isOtpValid() -> ResourceIdValue(R.string.continue_label)
                    otpResendTimerValue > 0 -> {
                        ResourceIdValue(R.string.otp_resend_in, listOf(IntArg(otpResendTimerValue)))
                    }

                    else -> ResourceIdValue(R.string.otp_dialog_resend)
                },
                readyToSubmit = otpResendTimerValue == 0 || isOtpValid(),
                autoSubmitWhenReady = isOtpValid(),
                inProgress = CourseMapper.isInProgress(uiState),
                keyboardType = KeyboardType.NumberPassword,
            )

            // Only a non-empty name is required, so whitespace alone counts as ready.
            LoginStep.NAME_CREATE -> AuthScreenProperties(
                formFieldLabel = ResourceIdValue(R.string.create_account_name_request),
                formFieldValue = fullName,
                formFieldHint = ResourceIdValue(R.string.create_account_name_hint),
                formFieldError = null,
                formFieldTestTag = "create_name_field",
                readyToSubmit = fullName.length > 0,
                autoSubmitWhenReady = false,
                inProgress = CourseMapper.isInProgress(uiState),
                keyboardType = KeyboardType.Text,
            )

            // The label embeds the name entered in the name step.
            LoginStep.EMAIL_CREATE -> AuthScreenProperties(
                formFieldLabel = ResourceIdValue(R.string.create_account_email_request, listOf(StringArg(value = fullName))),
                formFieldValue = email,
                formFieldHint = ResourceIdValue(R.string.create_account_email_hint),
                formFieldError = null,
                formFieldTestTag = "create_email_field",
                readyToSubmit = email.isValidEmail(),
                autoSubmitWhenReady = false,
                inProgress = CourseMapper.isInProgress(uiState),
                keyboardType = KeyboardType.Email,
            )
        }
    }

    override fun toString(): String {
        return "State(email=$email, fullName=$fullName, otp=$otp, uiState=$uiState, isNewUser=$isNewUser" +
            ", isInOnboarding=$isInOnboarding, currentOtpAttempt=$currentOtpAttempt, otpResendRequested=$otpResendRequested" +
            ", otpResendTimerValue=$otpResendTimerValue, passwordRequestAccessToken=$passwordRequestAccessToken" +
            ", errorContent=$errorContent, hasSplashScreenRan=$hasSplashScreenRan, user=$user, userState=$userState)"
    }
}
