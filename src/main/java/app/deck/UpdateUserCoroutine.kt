package app.deck

import app.content3.Action
import app.content3.DeleteAction
import app.content3.DismissAction
import app.content3.OtherError
import app.content3.UserRegistration
import app.error.ApiError
import app.graphql.UpdateUserMutation
import app.graphql.types.UpdateUserInput
import app.graphql.types.exception
import com.apollographql.apollo3.api.Optional
import timber.log.Timber

/**
 * Sends the update, saves the server's returned user locally, then calls onDone or onError.
 */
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
                // Throws GraphQL errors first so they reach onFailure with their own exception
                // type.
                response.errors.exception()?.let { throw it }

                val data = response.dataAssertNoErrors
                // Saves the server's returned values, so a field sent as absent keeps its server
                // value locally.
                userRepository.updateDbUserRecord(
                    user_id = data.updateUser.viewer.user.id,
                    user = UserRegistration(
                        email = data.updateUser.viewer.user.email,
                        fullName = data.updateUser.viewer.user.name
                    )
                )
            }

            // Reached only after the local write; an exception from onDone also goes to onError.
            onDone()
        }.onFailure { e ->
            when (e) {
                is ApiError -> {
                    Timber.e(e, "Update user failed")
                    onError(OtherError(e.message))
                }
                is RuntimeException -> onError(DeleteAction)
                is Exception -> onError(OtherError(null))
                else -> {
                    Timber.e(e, "Update user failed")
                    onError(DismissAction)
                }
            }
        }
    }
}
