package types

import com.apollographql.apollo3.api.Error
import errors.AppError
import errors.ApiError
import errors.CompositeError
import errors.ExistingAccountError
import errors.OtpError

/**
 * The app's error for a response's GraphQL errors: one error gives its [ApiError], several a
 * [CompositeError] of them, none null. The code is read from each error's extensions.
 */
fun List<Error>.toApiError(): AppError? {
    val apiErrors = map { error ->
        val code = error.extensions?.get("code") as? String
        val number = code?.removePrefix("DGS-003-")?.takeIf { it != code }?.toIntOrNull()
        when (number) {
            in 601..1200 -> ExistingAccountError(code, error.message)
            1202, 1203 -> OtpError(code, error.message)
            else -> ApiError(code, error.message)
        }
    }
    return when (apiErrors.size) {
        0 -> null
        1 -> apiErrors.single()
        else -> CompositeError(apiErrors)
    }
}
