/*
 * Sends a GraphQL mutation that updates the user's name and email, then stores the server's
 * returned viewer id, email and name in the local user record, then calls onDone. Every failure
 * along that path, including one thrown by onDone, is mapped to an Action passed to onError. The
 * returned Result still reports the failure.
 */
package app.deck

import app.content3.Action
import app.content3.DeleteAction
import app.content3.DismissAction
import app.content3.OtherError
import app.content3.UserRegistration
import errors.ApiError
import app.graphql.UpdateUserMutation
import app.graphql.types.UpdateUserInput
import types.toApiError
import com.apollographql.apollo3.api.Optional
import timber.log.Timber

class UpdateUserCoroutine(
    private val deps: UpdateUserDeps,
    private val registration: UserRegistration,
    private val onDone: suspend () -> Unit,
    private val onError: suspend (Action) -> Unit,
) {
    suspend fun run(): Result<Unit> {
        return runCatching {
            with(deps) {
                // Blank values are sent as absent so the server keeps the current ones
                val response = apiClient.client.mutation(
                    UpdateUserMutation(
                        input = UpdateUserInput(
                            name = registration.fullName?.takeIf { it.isNotBlank() }
                                ?.let { Optional.Present(it) } ?: Optional.Absent,
                            email = registration.email?.takeIf { it.isNotBlank() }
                                ?.let { Optional.Present(it) } ?: Optional.Absent
                        )
                    )
                ).execute()
                // Converting and throwing the response's GraphQL errors routes them to the
                // ApiError branch below before any data is read.
                response.errors?.toApiError()?.let { throw it }

                // The stored record uses the viewer values echoed by the server, not the submitted
                // registration. Fields sent as absent are therefore stored with the server's
                // current values.
                val data = response.dataAssertNoErrors
                userRepository.updateDbUserRecord(
                    token = data.updateUser.query.viewer.id,
                    registration = UserRegistration(
                        email = data.updateUser.query.viewer.email,
                        fullName = data.updateUser.query.viewer.name
                    )
                )
            }

            onDone()
        }.onFailure { e ->
            when (e) {
                is ApiError -> {
                    // ApiError is tested first and keeps the server's message. RuntimeExceptions
                    // then give DeleteAction, and other Exceptions give an OtherError with no
                    // message.
                    Timber.e(e, "Update user failed")
                    onError(OtherError(e.message))
                }
                is RuntimeException -> onError(DeleteAction.INSTANCE)
                is Exception -> onError(OtherError(null))
                else -> {
                    // Reached only for throwables that are not Exceptions, because both Exception
                    // branches are matched first.
                    Timber.e(e, "Update user failed")
                    onError(DismissAction.INSTANCE)
                }
            }
        }
    }
}
