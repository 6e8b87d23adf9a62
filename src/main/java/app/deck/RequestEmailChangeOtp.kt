/*
 * Asks the API to start email verification for one address and reports the outcome through the two
 * callbacks. requestOtp runs the StartEmailVerification mutation, throws whatever toApiError
 * builds from the response errors, and passes a non-empty verification token to onSuccess. An
 * empty token goes straight to onFailure with ShareAction. Anything thrown is mapped to an Action
 * by handleFailure, and that includes throws from the callbacks themselves, since they run inside
 * runCatching.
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
import app.graphql.StartEmailVerificationMutation
import app.graphql.types.StartEmailVerificationInput
import types.toApiError
import app.textfield.toLogString
import timber.log.Timber
import java.io.IOException
import java.util.NoSuchElementException

/**
 * Start to initiate the email change verification process via OTP. Email verification process
 * allows users to confirm the changes of their email addresses.
 */
class RequestEmailChangeOtp(
  private val repository: ApiRequestRunner,
  private val email: String,
  private val onSuccess: suspend (String) -> Unit,
  private val onFailure: suspend (Action) -> Unit,
) {

  suspend fun requestOtp() = kotlin.runCatching {
    val response = repository.apiClient
      .mutation(StartEmailVerificationMutation(input = StartEmailVerificationInput(email)))
      .execute()
    // Throwing here instead of reading data sends server-reported errors through the AppError
    // branch of handleFailure.
    response.errors?.toApiError()?.let { throw it }

    val token = response.dataAssertNoErrors.startEmailVerification.verificationToken
    if (token.isNotEmpty()) {
      onSuccess(token)
    } else {
      onFailure(ShareAction.INSTANCE)
    }
  }
    .onFailure { handleFailure(it) }

  /**
   * Branch order matters. Inside AppError the account-not-found check comes first, so a
   * CompositeError holding both AccountNotFoundError and DuplicateAccountError yields
   * NoSuchAccount.
   */
  @Suppress("detekt:ComplexMethod")
  private suspend fun handleFailure(e: Throwable) {
    Timber.e(e, "Request Otp for email change verification failed")
    when (e) {
      is IOException -> {
        onFailure(DismissAction.INSTANCE)
      }
      is NullPointerException,
      is NoSuchElementException,
      -> {
        onFailure(ShareAction.INSTANCE)
      }
      is AppError -> {
        when {
          e.findOf<AccountNotFoundError>() != null -> {
            Timber.e(e, "No account found for ${email.toLogString()}")
            onFailure(NoSuchAccount(email))
          }
          e.findOf<CourseUnavailableError>() != null -> {
            onFailure(DefaultCourseAction.INSTANCE)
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
        // Any other throwable, for example an IllegalStateException, ends in DeleteAction.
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
