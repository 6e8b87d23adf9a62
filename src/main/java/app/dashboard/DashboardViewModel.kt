/*
 * Holds the dashboard screen state and, at construction, wires the incoming events to the loaders
 * that fill it. Each pipeline picks out SetIdentifiersAction events, drops repeats and runs its
 * loader on the io dispatcher. The loader dispatches update actions back on the main dispatcher,
 * where the mapper folds them into ScreenState. All pipelines stop when viewModelScope is
 * cancelled.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import app.analytics.events2.CourseDataLoader
import app.analytics.events2.CardProgressRepository as ContentRepository
import app.dialog.LoadingState
import app.course.progress.CardType
import app.home.IndexedFlowCollector
import app.di.EventSink
import app.screens2.ScreenActionMapper
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import app.units.TimeProvider
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * mapLatest and transformLatest are experimental coroutine operators, and this opt-in permits
 * their use.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DashboardViewModel(
    cardRepository: CourseDataLoader,
    userRepository: UserRepository,
    userProgressRepository: ContentRepository,
    dispatcherProvider: DispatcherHolder,
    dataScope: CoroutineScope
) :

    EventSink<ScreenState>(
        ScreenState(
            null,
            LoadingState(),
            LoadingState(),
            LoadingState(),
            LoadingState(),
            LoadingState(),
            CardType.UNKNOWN,
            false,
            null,
            false,
            null,
            null
        ),
        ScreenActionMapper.eventToState
    ) {

    init {
        val timeProvider: TimeProvider = ProgressSourceImpl

        // The card, card info and stats pipelines key on contentIdentifiers alone. An action that
        // changes only other identifier fields does not refetch them, but the duration and award
        // pipelines, which key on the whole identifiers, run again. mapLatest cancels an in-flight
        // fetch when different identifiers arrive.
        events
            .map { event -> (event as? SetIdentifiersAction)?.identifiers?.contentIdentifiers }
            .filterNotNull()
            .distinctUntilChanged()
            .mapLatest(CardFetchLambda(cardRepository, this, dispatcherProvider)::invoke)
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // Shares its key with the card fetch but collects separately, so card info loads alongside
        // the lesson details and dispatches its own error state.
        events
            .map { event -> (event as? SetIdentifiersAction)?.identifiers?.contentIdentifiers }
            .filterNotNull()
            .distinctUntilChanged()
            .mapLatest(ProgressFetchLambda(cardRepository, this, dispatcherProvider)::invoke)
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // transformLatest hands each new contentIdentifiers value to UserProgressTransform and
        // cancels the invocation that is still running.
        events
            .map { event -> (event as? SetIdentifiersAction)?.identifiers?.contentIdentifiers }
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest(UserProgressTransform(userProgressRepository, this, dispatcherProvider))
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // Uses onEach rather than a latest operator, so a duration fetch is never cancelled. Newer
        // identifiers wait until the current fetch and dispatch finish.
        events
            .map { event -> (event as? SetIdentifiersAction)?.identifiers }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach(CardDurationLambda(cardRepository, this, dispatcherProvider)::invoke)
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // Awards are driven by the identifiers the screen sets, independent of card loading. dataScope and
        // timeProvider go to the transform.
        events
            .map { event -> (event as? SetIdentifiersAction)?.identifiers }
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest(
                EmitProgressLambda(
                    userProgressRepository,
                    dataScope,
                    userRepository,
                    this,
                    dispatcherProvider,
                    timeProvider
                )
            )
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // A ReloadEvent resends the current identifiers (NavigationEventEmitter) for as long as viewModelScope lives.
        IndexedFlowCollector(events, 13)
            .onEach(NavigationEventEmitter(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
    }
}
