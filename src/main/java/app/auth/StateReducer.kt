/*
 * Pure reducer that derives the next AuthState from one action, choosing the branch by kind rather
 * than by the action's runtime type.
 */
package app.auth

// [kind] selects which action type [action] holds.
internal class StateReducer(
    private val action: AuthAction,
    private val kind: Int,
) : (AuthState) -> AuthState {

    override fun invoke(state: AuthState): AuthState {
        // A kind that does not match the action's class fails the cast with ClassCastException.
        return when(kind) {
            0 -> {
                val user = (action as LoginSuccess).user
                state.copy(user = user, identityState = LoggedInState.INSTANCE)
            }
            1 -> {
                val user = (action as AuthSuccessWaitingForUserState).user
                state.copy(user = user, identityState = LoggingInState.INSTANCE)
            }
            else -> if (
                state.identityState == LoggedInState.INSTANCE ||
                (action as NonRecoverableServerErrorState).wasShortLivedToken
            ) {
                // Example: LoggedInState with wasShortLivedToken false becomes
                // LogoutRequiredState(false), while LoggingInState with false is returned
                // unchanged.
                state.copy(
                    identityState = LogoutRequiredState(
                        (action as NonRecoverableServerErrorState).wasShortLivedToken
                    ),
                )
            } else {
                state
            }
        }
    }
}
