/*
 * Suspending job that feeds the action menu view model's effects to a signal collector. invoke
 * wraps viewModel.effects in a MappedFlow with 8 and collects it with an ActionMenuSignalCollector
 * built from tracker, analytics, context and the view model.
 */
package app.actionmenu

import android.content.Context
import app.collectors.ActionMenuSignalCollector
import app.flows.MappedFlow
import app.course.sync.SessionTracker
import analytics.AnalyticsLogger
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import kotlinx.coroutines.flow.Flow

/**
 * Collects the effects of [ActionMenuViewModelV2] with an
 * [ActionMenuSignalCollector].
 */
class ActionMenuCollector(
    val viewModel: ActionMenuViewModelV2,
    val tracker: SessionTracker,
    val analytics: AnalyticsLogger,
    val context: Context,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val effects = viewModel.effects
        val flow: Flow<Any?> = MappedFlow(effects, 8)
        val collector = ActionMenuSignalCollector(tracker, analytics, context, viewModel, 1)
        // collect suspends until the flow completes or the calling coroutine is cancelled, so the
        // caller waits here for as long as effects keep arriving.
        flow.collect(collector)
    }
}
