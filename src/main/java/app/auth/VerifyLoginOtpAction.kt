/*
 * Verifies a one-time login code and turns every outcome into a callback. invoke wraps the whole
 * flow in runCatching: the success path resets per-user data when needed and sends LoginSuccess to
 * the view model, while any thrown error is sorted in onFailure into one onError action. The
 * Result is returned unchanged, so callers also see the failure.
 */
package app.auth

import app.textfield.toLogString
import app.content3.Action
import app.content3.DefaultCourseAction
import app.content3.DismissAction
import app.content3.DuplicateAccount
import app.content3.InvalidOtp
import app.content3.LoggedInUser
import app.content3.Marker
import app.content3.ShareAction
import errors.ExistingAccountError as AccountError
import errors.AppError as ApiError
import errors.CompositeError as ApiErrors
import errors.OtpError
import timber.log.Timber
import java.io.IOException
import java.util.NoSuchElementException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Checks the OTP against the verification token of its code request. A LoggedInUser runs the callbacks and then emits LoginSuccess. Any
 * other outcome ends in exactly one onError call.
 */
internal class VerifyLoginOtpAction(
    private val owner: AuthViewModel,
    private val verificationToken: String,
    private val otp: String,
    private val userName: String,
    private val beforeVerify: suspend () -> Unit,
    private val onLoggedIn: suspend (Marker) -> Unit,
    private val onError: suspend (Action) -> Unit
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching<Unit> {
            // getOrThrow turns a failed repository Result into an exception, so it reaches the
            // onFailure sorting below.
            val userState = owner.userRepository.verifyOtp(verificationToken, otp).getOrThrow()
            if (userState !is LoggedInUser) {
                Timber.e("Login for user $userName successful but failed to get user state.")
                onError(ShareAction.INSTANCE)
                return@runCatching
            }

            Timber.d("Login successful for ${userName.toLogString()}")

            val appState = owner.persistedAppStateRepository.get()
            // A user other than the last one triggers a dictionary clear and vacuum plus a pending
            // link for the new id; the same user keeps its local data.
            if (appState.previouslyLoggedInUserId != userState.id) {
                owner.clearDictionaryAndVacuum()
                owner.persistedAppStateRepository.setPendingLink(userState.id)
            }

            // Both callbacks run before LoginSuccess is sent; an exception from either skips the
            // send and is handled in onFailure.
            beforeVerify()
            onLoggedIn(userState)
            owner.send(LoginSuccess(userState))
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Timber.e(error, "Verify login Otp failed")
            // IOException gives DismissAction, missing-element or null errors and unrecognized API
            // errors give ShareAction, OTP errors give InvalidOtp, existing-account errors give
            // DuplicateAccount, and anything else gives DefaultCourseAction.
            when (error) {
                is IOException -> {
                    onError(DismissAction.INSTANCE)
                }
                is NoSuchElementException, is NullPointerException -> {
                    onError(ShareAction.INSTANCE)
                }
                is ApiError -> {
                    val otpError = when (error) {
                        is OtpError -> error
                        is ApiErrors -> error.errors.filterIsInstance<OtpError>().firstOrNull()
                        else -> null
                    }
                    if (otpError != null) {
                        Timber.e(error, "OTP Verification failure for ${userName.toLogString()}")
                        onError(InvalidOtp)
                    } else {
                        val repeatedOtpError = when (error) {
                            is OtpError -> error
                            is ApiErrors -> error.errors.filterIsInstance<OtpError>().firstOrNull()
                            else -> null
                        }
                        if (repeatedOtpError != null) {
                            onError(InvalidOtp)
                        } else {
                            val accountError = when (error) {
                                is AccountError -> error
                                is ApiErrors -> error.errors.filterIsInstance<AccountError>().firstOrNull()
                                else -> null
                            }
                            if (accountError != null) {
                                onError(DuplicateAccount(userName))
                            } else {
                                onError(ShareAction.INSTANCE)
                            }
                        }
                    }
                }
                else -> {
                    onError(DefaultCourseAction.INSTANCE)
                }
            }
        }
    }
}
