package app.auth

import app.textfield.j1_2
import app.content3.Action
import app.content3.DefaultCourseAction
import app.content3.DismissAction
import app.content3.DuplicateAccount
import app.content3.InvalidOtp
import app.content3.LoggedInUser
import app.content3.Marker
import app.content3.ShareAction
import app.error.AccountError
import app.error.ApiError
import app.error.ApiErrors
import app.error.OtpError
import sn.j0
import timber.log.Timber
import java.io.IOException
import java.util.NoSuchElementException

/**
 * Checks the OTP for email. A LoggedInUser runs the callbacks and then emits LoginSuccess. Any
 * other outcome ends in exactly one onError call.
 */
internal class VerifyLoginOtpAction(
    private val owner: AuthViewModel,
    private val email: String,
    private val otp: String,
    private val userName: String,
    private val beforeVerify: suspend () -> Unit,
    private val onLoggedIn: suspend (Marker) -> Unit,
    private val onError: suspend (Action) -> Unit
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching<Unit> {
            val userState = owner.userRepository.verifyOtp(email, otp).getOrThrow()
            // A verified OTP without a LoggedInUser reports ShareAction, but invoke still returns
            // a successful Result.
            if (userState !is LoggedInUser) {
                Timber.a.d("Login for user $userName successful but failed to get user state.")
                onError(ShareAction)
                return@runCatching
            }

            Timber.a.a("Login successful for ${j1_2.o1(userName)}")

            val appState = owner.persistedAppStateRepository.getAppState()
            // Local dictionary data is cleared only when a different user signs in than last time.
            // The same user keeps it.
            if (appState.previouslyLoggedInUserId != userState.userId) {
                owner.clearDictionaryAndVacuum()
                owner.persistedAppStateRepository.setPendingLink(userState.userId)
            }

            // The callbacks run before LoginSuccess is emitted, so the state changes only after
            // both have finished.
            beforeVerify()
            onLoggedIn(userState)
            owner.emit(LoginSuccess(userState))
        }.onFailure { error ->
            Timber.a.c("Verify login Otp failed", error)
            // IOException gives DismissAction; NoSuchElementException or NullPointerException
            // gives ShareAction; unmatched exceptions give DefaultCourseAction.
            when (error) {
                is IOException -> {
                    onError(DismissAction)
                }
                is NoSuchElementException, is NullPointerException -> {
                    onError(ShareAction)
                }
                is ApiError -> {
                    // Takes the OtpError itself or one found among the errors an ApiErrors holds.
                    val otpError = when (error) {
                        is OtpError -> error
                        is ApiErrors -> j0.G(error.errors.filterIsInstance<OtpError>()) as ApiError?
                        else -> null
                    }
                    if (otpError != null) {
                        Timber.a.c("OTP Verification failure for ${j1_2.o1(userName)}", error)
                        onError(InvalidOtp)
                    } else {
                        val repeatedOtpError = when (error) {
                            is OtpError -> error
                            is ApiErrors -> j0.G(error.errors.filterIsInstance<OtpError>()) as ApiError?
                            else -> null
                        }
                        if (repeatedOtpError != null) {
                            onError(InvalidOtp)
                        } else {
                            // With no OTP error found, an AccountError becomes DuplicateAccount
                            // for userName. Any other ApiError gives ShareAction.
                            val accountError = when (error) {
                                is AccountError -> error
                                is ApiErrors -> j0.G(error.errors.filterIsInstance<AccountError>()) as ApiError?
                                else -> null
                            }
                            if (accountError != null) {
                                onError(DuplicateAccount(userName))
                            } else {
                                onError(ShareAction)
                            }
                        }
                    }
                }
                else -> {
                    onError(DefaultCourseAction)
                }
            }
        }
    }
}
