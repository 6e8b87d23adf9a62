/*
 * On each pair it reads the view model's current status and returns early for InitialStatus or
 * BlockedStatus. The pair itself is not read.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel

class PairStateCollector(private val viewModel: TopLevelViewModel) : suspend (Pair<*, *>) -> Unit {
    override suspend fun invoke(value: Pair<*, *>) {
        val status = viewModel.state.value.status
        if (status == InitialStatus || status == BlockedStatus) {
            return
        }
    }
}
