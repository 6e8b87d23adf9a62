/*
 * Asks the user repository to email a login code and turns the outcome into a callback. On success
 * the returned code goes to onSuccess. On failure a cancellation is rethrown and every other
 * exception is mapped to a login error value that is passed to onFailure. The returned Result
 * keeps the original failure.
 */
package app.auth

import app.textfield.toLogString
import errors.AppError
import errors.CompositeError
import errors.NetworkError
import errors.ServerError
import errors.ValidationError
import app.content3.DuplicateAccount
import login.InvalidEmail
import app.content3.NoSuchAccount
import login.RateLimited
import login.ServerFailure
import login.UnexpectedError
import timber.log.Timber
import java.io.IOException
import java.util.NoSuchElementException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun AuthViewModel.requestOtpForEmail(
    email: String,
    onSuccess: suspend (String) -> Unit,
    onFailure: suspend (Any) -> Unit
): Result<Unit> = runCatching {
    // getOrThrow turns a failed repository result into an exception for runCatching. An exception
    // thrown by onSuccess is caught there too and mapped like a request failure.
    val otp = userRepository.requestEmailLogin(email).getOrThrow()
    onSuccess(otp)
}.onFailure { e ->
    if (e is CancellationException) throw e
    Timber.e(e, "Request Otp for email login failed")
    // An exception thrown by onFailure leaves this function instead of being caught.
    when (e) {
        is IOException -> onFailure(RateLimited)
        is NoSuchElementException, is NullPointerException -> onFailure(InvalidEmail)
        is AppError -> {
            // Each lookup takes the error itself or the first matching one inside a composite error.
            val networkError = when (e) {
                is NetworkError -> e
                is CompositeError -> e.errors.filterIsInstance<NetworkError>().firstOrNull()
                else -> null
            }
            // The checks run in a fixed order: network, then server, then validation. For example,
            // a CompositeError holding both a ServerError and a ValidationError yields
            // ServerFailure.
            if (networkError != null) {
                Timber.e(e, "No account found for ${email.toLogString()}")

                // A network error is reported as NoSuchAccount for the requested email.
                onFailure(NoSuchAccount(email))
            } else {
                val serverError = when (e) {
                    is ServerError -> e
                    is CompositeError -> e.errors.filterIsInstance<ServerError>().firstOrNull()
                    else -> null
                }
                if (serverError != null) {
                    onFailure(ServerFailure)
                } else {
                    val validation = when (e) {
                        is ValidationError -> e
                        is CompositeError -> e.errors.filterIsInstance<ValidationError>().firstOrNull()
                        else -> null
                    }
                    if (validation != null) {
                        // A validation error is reported as a duplicate account for this email.
                        onFailure(DuplicateAccount(email))
                    } else {
                        // An AppError that holds none of the three checked kinds falls back to
                        // InvalidEmail.
                        onFailure(InvalidEmail)
                    }
                }
            }
        }
        else -> onFailure(UnexpectedError)
    }
}
