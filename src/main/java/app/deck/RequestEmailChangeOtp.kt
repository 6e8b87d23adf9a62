package app.deck

import app.apollo.prepareCall
import app.content3.Action
import app.content3.DefaultCourseAction
import app.content3.DeleteAction
import app.content3.DismissAction
import app.content3.DuplicateAccount
import app.content3.NoSuchAccount
import app.content3.ShareAction
import app.error.AccountNotFoundError
import app.error.AppError
import app.error.CompositeError
import app.error.CourseUnavailableError
import app.error.DuplicateAccountError
import app.graphql.StartEmailVerificationMutation
import app.graphql.types.StartEmailVerificationInput
import app.graphql.types.toAppError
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

  /**
   * runCatching also catches exceptions thrown by onSuccess and onFailure, so they reach
   * handleFailure too. The failure is still returned in the Result.
   */
  suspend fun requestOtp() = kotlin.runCatching {
    val response = repository.apiClient
      .mutation(StartEmailVerificationMutation(input = StartEmailVerificationInput(email)))
      .prepareCall()
      .execute()
    // GraphQL errors are rethrown as AppError so that handleFailure maps them to an action.
    response.errors.toAppError()?.let { throw it }

    val token = response.dataOrThrow().startEmailVerification.token
    // An empty token is treated as a failure and is never passed to onSuccess.
    if (token.isNotEmpty()) {
      onSuccess(token)
    } else {
      onFailure(ShareAction)
    }
  }
    .onFailure { handleFailure(it) }

  @Suppress("detekt:ComplexMethod")
  private suspend fun handleFailure(e: Throwable) {
    Timber.e(e, "Request Otp for email change verification failed")
    // IOException is checked before AppError. The final Throwable branch catches everything else.
    when (e) {
      is IOException -> {
        onFailure(DismissAction)
      }
      is NullPointerException,
      is NoSuchElementException,
      -> {
        onFailure(ShareAction)
      }
      is AppError -> {
        // The checks run in this order, so a CompositeError holding several kinds maps to the
        // first match. For example, AccountNotFoundError wins over DuplicateAccountError.
        when {
          e.findOf<AccountNotFoundError>() != null -> {
            Timber.e(e, "No account found for ${email.toLogString()}")
            onFailure(NoSuchAccount(email))
          }
          e.findOf<CourseUnavailableError>() != null -> {
            onFailure(DefaultCourseAction)
          }
          e.findOf<DuplicateAccountError>() != null -> {
            onFailure(DuplicateAccount(email))
          }
          else -> {
            onFailure(ShareAction)
          }
        }
      }
      is Throwable -> {
        onFailure(DeleteAction)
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
