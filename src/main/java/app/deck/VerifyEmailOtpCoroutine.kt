/*
 * Submits the one-time code for an email change and reports the outcome through the two callbacks.
 * verifyOtp runs the CompleteEmailVerification mutation with courseId and otp, and throws whatever
 * toApiError builds from the response errors. It then logs and calls onSuccess, and nothing from
 * the response data is kept. Failures reach handleFailure, which logs and picks the Action passed
 * to onFailure; this includes exceptions thrown by the callbacks inside runCatching.
 */
package app.deck

import app.content3.Action
import app.content3.DefaultCourseAction
import app.content3.DeleteAction
import app.content3.DismissAction
import app.content3.DuplicateAccount
import app.content3.NoSuchAccount
import app.content3.ShareAction
import app.error.AccountNotFoundError
import errors.AppError
import errors.CompositeError
import errors.OtpError as CourseUnavailableError
import errors.ExistingAccountError as DuplicateAccountError
import app.graphql.CompleteEmailVerificationMutation
import app.graphql.types.CompleteEmailVerificationInput
import types.toApiError
import app.textfield.toLogString
import timber.log.Timber
import java.io.IOException
import java.util.NoSuchElementException

/**
 * Verify the otp to complete the email change verification process. Email verification process
 * allows users to confirm the changes of their email addresses.
 */
class VerifyEmailOtpCoroutine(
  private val repository: ApiRequestRunner,
  private val courseId: String,
  private val otp: String,
  private val email: String,
  private val onSuccess: suspend () -> Unit,
  private val onFailure: suspend (Action) -> Unit,
) {

  suspend fun verifyOtp() = kotlin.runCatching {
    val response = repository.apiClient
      .mutation(
        CompleteEmailVerificationMutation(
          CompleteEmailVerificationInput(courseId, otp),
        ),
      )
      .execute()
    response.errors?.toApiError()?.let { throw it }

    // The value is discarded. The property is read only for its assertion, so a response that
    // fails it throws here and never reaches onSuccess.
    response.dataAssertNoErrors
    Timber.d("Login successful for ${email.toLogString()}")
    onSuccess()
  }
    .onFailure { handleFailure(it) }

  /**
   * Unlike RequestEmailChangeOtp, the AppError checks test CourseUnavailableError first. So a
   * CompositeError holding it together with AccountNotFoundError yields DefaultCourseAction rather
   * than NoSuchAccount.
   */
  @Suppress("detekt:ComplexMethod")
  private suspend fun handleFailure(e: Throwable) {
    Timber.e(e, "Verify Otp for email change verification failed")
    when (e) {
      is IOException -> {
        onFailure(DismissAction.INSTANCE)
      }
      is NoSuchElementException,
      is NullPointerException,
      -> {
        onFailure(ShareAction.INSTANCE)
      }
      is AppError -> {
        when {
          e.findOf<CourseUnavailableError>() != null -> {
            // Only this AppError branch adds a second log line that names the address through
            // toLogString.
            Timber.e(e, "OTP Verification failure for ${email.toLogString()}")
            onFailure(DefaultCourseAction.INSTANCE)
          }
          e.findOf<AccountNotFoundError>() != null -> {
            onFailure(NoSuchAccount(email))
          }
          e.findOf<DuplicateAccountError>() != null -> {
            onFailure(DuplicateAccount(email))
          }
          else -> {
            onFailure(ShareAction.INSTANCE)
          }
        }
      }

      is Throwable -> {
        // Anything not matched above, such as an IllegalArgumentException, ends in DeleteAction.
        onFailure(DeleteAction.INSTANCE)
      }
    }
  }
}

/** Returns this error if it is a [T], or the first [T] wrapped in a [CompositeError]. */
private inline fun <reified T : AppError> AppError.findOf(): T? =
  when (this) {
    is T -> this
    is CompositeError -> errors.filterIsInstance<T>().firstOrNull()
    else -> null
  }
