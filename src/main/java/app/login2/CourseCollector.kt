package app.login2

import app.combine.CombinedFlow
import com.landeto.redi.data.SharpenFetchPolicy
import app.flows.FlowTransform
import app.merge.StateMerger
import app.prefs.PreferenceFlow
import app.prefs.errors.FallbackHandler
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

/**
 * mode picks the branch: 0 expects a LoginUiState value and any other mode expects
 * OnboardedLoginRequiresMerging. A mismatched value throws ClassCastException.
 */
class CourseCollector(
    private val viewModel: LoginViewModel,
    val mode: Int,
) {
    suspend fun collect(
        collector: FlowCollector<Any>,
        value: Any
    ) {
        when (mode) {
            0 -> {
                // The flow is built on Dispatchers.IO, but it is emitted in the caller's context.
                val flow = withContext(Dispatchers.IO, FetchLoginFlowProducer(viewModel, value as LoginUiState, null) as suspend CoroutineScope.() -> Flow<Any>)
                collector.emitAll(flow)
            }
            else -> {
                val event = value as OnboardedLoginRequiresMerging
                val data = viewModel.preferences.dataStore.data
                val preferenceFlow = wo.b0_2(PreferenceFlow(data, 11), FallbackHandler(null))
                val preferenceValues = FlowTransform(preferenceFlow, 19)
                val courses = viewModel.userRepository.observe(SharpenFetchPolicy.CacheFirst)
                val courseValues = FlowTransform(courses, 20)
                val merger = StateMerger(event, null, 3)
                val combined = CombinedFlow(preferenceValues, courseValues, merger, 3)
                // emitAll suspends until the combined flow completes, so collect does not return
                // before then.
                collector.emitAll(combined)
            }
        }
    }
}
