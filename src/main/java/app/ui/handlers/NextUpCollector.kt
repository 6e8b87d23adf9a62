/*
 * Loads next-up cards for each pair's screen identifiers through the view model's card repository
 * and passes the result downstream. A failed load is logged, reported to the view model as an
 * ErrorAction on the main dispatcher, and sent downstream as null.
 */
package app.ui.handlers

import com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel
import app.content3.ScreenIdentifiers
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class NextUpCollector(
  private val upstream: FlowCollector<Any?>,
  private val viewModel: NextUpSelectionViewModel
) : FlowCollector<Pair<ScreenIdentifiers?, Boolean>> {
  override suspend fun emit(value: Pair<ScreenIdentifiers?, Boolean>) {
    val identifiers = value.first
    // A null identifier throws IllegalArgumentException out of emit.
    requireNotNull(identifiers)
    val cardRepository = viewModel.cardRepository
    val loadNextCardsResult = cardRepository.loadNextCards(
      identifiers,
      FetchPolicy.CacheFirst,
      cardRepository.firstLoad.get(),
    )
    val exception = loadNextCardsResult.exceptionOrNull()
    if (exception != null) {
      Timber.e(exception, "Failed to get progress")
      viewModel.dispatch(ErrorAction(exception), Dispatchers.Main)
    }
    upstream.emit(loadNextCardsResult.getOrNull())
  }

}
