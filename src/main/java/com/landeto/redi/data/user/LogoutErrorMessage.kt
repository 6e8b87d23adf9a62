/*
 * Turns an Apollo GraphQL error into its message text.
 */
package com.landeto.redi.data.user

import com.apollographql.apollo3.api.Error

internal object LogoutErrorMessage : (Error) -> CharSequence {
    override fun invoke(error: Error) = error.message
}
