/*
 * Turns the outcome of an account-creation load into login events. A failure becomes an
 * ErrorForUser with a chosen message, and two specific DefaultStrategy instances map to different
 * LoginEventSet events. Every dispatch goes through the main dispatcher.
 */
package app.login2

import app.deck.UserRegistrationException
import app.content3.DuplicateAccount
import app.content3.OtherError
import app.flow2.ContextResourceResolver
import app.paramflow.DefaultStrategy
import app.paramflow.InvokeError
import app.paramflow.LoadState
import app.units.DispatcherHolder
import com.landeto.redi.R
import com.landeto.redi.data.user.ExistingAccountException
import com.landeto.redi.ui.screen.auth.login.LoginViewModel

class HandleCreateAccountResult(
    private val viewModel: LoginViewModel
) : suspend (LoadState<*>) -> Unit {

    override suspend fun invoke(result: LoadState<*>) {
        when {
            result is InvokeError -> {
                // An ExistingAccountException keeps its own message as a DuplicateAccount. A
                // UserRegistrationException gets a fixed prompt. Any other throwable uses its own
                // message, or the string resource when that message is null.
                val model = when (result.throwable) {
                    is ExistingAccountException -> DuplicateAccount(result.throwable.message)
                    is UserRegistrationException -> OtherError(
                        errorMessage = "Please provide both a name and email"
                    )

                    else -> OtherError(
                        errorMessage = result.throwable.message ?: (viewModel.resourceHelper as ContextResourceResolver).resolveString(
                            id = R.string.create_account_unable_to_create_user
                        )
                    )
                }
                viewModel.dispatch(
                    event = ErrorForUser(error = model),
                    dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
                )
            }

            // These branches compare by equality, so only these exact instances match. Any other
            // non-error state falls through the when and dispatches nothing.
            result == DefaultStrategy.INSTANCE -> {
                viewModel.dispatch(
                    event = LoginEventSet.THIRD,
                    dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
                )
            }

            result == DefaultStrategy.ALTERNATE_INSTANCE -> {
                viewModel.dispatch(
                    event = LoginEventSet.SECOND,
                    dispatcher = (viewModel.dispatcherProvider as DispatcherHolder).main
                )
            }
        }
    }
}
