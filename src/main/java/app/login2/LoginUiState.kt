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
import com.landeto.redi.R
import up.CourseMapper

data class LoginUiState(
    val email: String,
    val fullName: String,
    val otp: String,
    val uiState: OtpWaitState,
    val isNewUser: Boolean,
    val isInOnboarding: Boolean,
    val currentOtpAttempt: Int,
    val otpResendRequested: Boolean,
    val otpResendTimerValue: Int,
    val passwordRequestAccessToken: String?,
    val errorContent: Action?,
    val hasSplashScreenRan: Boolean,
    val user: LoggedInUser?,
    val userState: UserState?
) {

    /**
     * Evaluated once at construction, so copy() recomputes it from the new errorContent.
     */
    val otpError: ResourceIdValue? = if (errorContent is DefaultCourseAction) {
        ResourceIdValue(R.string.otp_dialog_retry)
    } else {
        null
    }

    /**
     * Needs exactly 6 characters and no error. For example, "12345" fails, and "123456" fails
     * while errorContent is a DefaultCourseAction.
     */
    fun isOtpValid(): Boolean {
        return otp.length == 6 && otpError == null
    }

    fun toFormField(): AuthScreenProperties {
        return when (CourseMapper.toLoginStep(uiState)) {
            LoginStep.Email -> AuthScreenProperties(
                label = ResourceIdValue(R.string.login_email_text_field_label),
                text = email,
                hint = ResourceIdValue(R.string.login_email_text_field_hint),
                error = null,
                contentDesc = "login_email_field",
                button = null,
                contentIsValid = email.isValidEmail(),
                showKeywordHints = false,
                paletteProvider = CourseMapper.isInProgress(uiState),
                inputType = 6,
            )

            LoginStep.Otp -> AuthScreenProperties(
                label = ResourceIdValue(R.string.otp_input_label_with_break, listOf(StringArg(value = email))),
                text = if (otpError == null) otp else "",
                hint = otpError?.let { StringValue(value = otp) } ?: ResourceIdValue(R.string.otp_dialog_hint),
                error = otpError,
                contentDesc = "login_otp_field",
                button = when {
                    isOtpValid() -> ResourceIdValue(R.string.continue_label)
                    otpResendTimerValue > 0 -> {
                        ResourceIdValue(R.string.otp_resend_in, listOf(IntArg(value = otpResendTimerValue)))
                    }

                    else -> ResourceIdValue(R.string.otp_dialog_resend)
                },
                contentIsValid = otpResendTimerValue == 0 || isOtpValid(),
                showKeywordHints = isOtpValid(),
                paletteProvider = CourseMapper.isInProgress(uiState),
                inputType = 8,
            )

            LoginStep.CreateName -> AuthScreenProperties(
                label = ResourceIdValue(R.string.create_account_name_request),
                text = fullName,
                hint = ResourceIdValue(R.string.create_account_name_hint),
                error = null,
                contentDesc = "create_name_field",
                button = null,
                contentIsValid = fullName.length > 0,
                showKeywordHints = false,
                paletteProvider = CourseMapper.isInProgress(uiState),
                inputType = 1,
            )

            LoginStep.CreateEmail -> AuthScreenProperties(
                label = ResourceIdValue(R.string.create_account_email_request, listOf(StringArg(value = fullName))),
                text = email,
                hint = ResourceIdValue(R.string.create_account_email_hint),
                error = null,
                contentDesc = "create_email_field",
                button = null,
                contentIsValid = email.isValidEmail(),
                showKeywordHints = false,
                paletteProvider = CourseMapper.isInProgress(uiState),
                inputType = 6,
            )
        }
    }

    /**
     * Prefixed "State" and lists only constructor properties, so otpError is omitted.
     */
    override fun toString(): String {
        return "State(email=$email, fullName=$fullName, otp=$otp, uiState=$uiState, isNewUser=$isNewUser" +
            ", isInOnboarding=$isInOnboarding, currentOtpAttempt=$currentOtpAttempt, otpResendRequested=$otpResendRequested" +
            ", otpResendTimerValue=$otpResendTimerValue, passwordRequestAccessToken=$passwordRequestAccessToken" +
            ", errorContent=$errorContent, hasSplashScreenRan=$hasSplashScreenRan, user=$user, userState=$userState)"
    }
}
