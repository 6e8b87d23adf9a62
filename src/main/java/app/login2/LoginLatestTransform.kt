package app.login2

import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of the login view model: mode 0 runs the account creation for a
 * submitted state, any other mode loads what an onboarded login merges (see CourseCollector).
 */
class LoginLatestTransform(
    continuation: kotlin.coroutines.Continuation<*>?,
    private val viewModel: LoginViewModel,
    private val mode: Int,
) : suspend (FlowCollector<Any>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, value: Any?) =
        CourseCollector(viewModel, mode).collect(collector, value as Any)
}
