/*
 * Wires the explore screen at construction through several flows, each collected in viewModelScope
 * so it stops when the view model is cleared. Some flows read the shared state, some read the
 * events stream, and one follows the AuthViewModel identity state. The event-driven chains use
 * transformLatest, so a newer event cancels work still running for the older one. The two suspend
 * methods turn a Result into state updates. A failure gives empty lists plus a LoadableError, and
 * a success gives the loaded lists. Every dispatch passes false as its second argument and names
 * Dispatchers.Main.
 */
package com.landeto.redi.ui.screen.main.explore

import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import com.landeto.redi.data.LoadableError
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.explore.model.SearchResult
import app.content5.CourseDetail
import app.login2.SuspendingStep
import app.login2.LoginTransformLambda
import app.deck.SearchCoursesUseCase
import app.deck.ExploreStackLoader as TileComponentFactory
import explore.ui.ChapterFlowMapper
import explore.ui.ExploreActionCallback as ChoiceChange
import explore.ui.CourseState
import explore.ui.ExploreEventEmitter
import explore.ui.ExploreFlowMapper
import explore.ExploreFunctions
import explore.ui.ExploreItemLoadLambda
import explore.ui.ExploreItemRefreshLambda
import explore.ExploreItemTransformLambda
import explore.ui.ExploreQueryCollector
import explore.ui.ExploreSearchHandler
import explore.ui.ExploreSubscriptionCollector
import explore.StackCompletionsLoader
import explore.ui.ExploreSyncSuspend
import kotlinx.coroutines.flow.Flow
import explore.ui.SearchQueryCollector
import explore.ui.SetConcepts
import explore.ui.SetRelatedCourses
import explore.ui.SetSearchResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.learn.StackDisplayItemWithCards
import app.analytics.events2.CardProgressRepository
import timber.log.Timber
import app.units.DispatcherHolder
import util.TextPatterns
import app.di.EventSink
import java.util.Collections

class ExploreViewModel(
  val courseRepositoryV2: CourseRepositoryV2,
  val getPopularConcepts: TileComponentFactory,
  val getRelatedTitles: SearchCoursesUseCase,
  userProgressRepository: CardProgressRepository,
  userIdentityManager: AuthViewModel,
  dispatchers: DispatcherHolder
) : EventSink<CourseState>(CourseState.EMPTY, ExploreFunctions.explore) {

  init {
    // distinctUntilChanged runs before filterNotNull, so the sequence A, null, A still delivers A
    // twice. The null breaks the run of equal values and is then dropped. The query flow below has
    // the same ordering.
    val conceptsState = SuspendingStep(state, 28).distinctUntilChanged().filterNotNull()
    val conceptsFlow = (ExploreFlowMapper(conceptsState, this, 2) as Flow<CourseDetail?>).filterNotNull()
    val io = dispatchers.io
    // flowOn(io) comes after onEach, so ExploreEventEmitter runs on the io dispatcher together
    // with everything upstream of it.
    conceptsFlow.onEach(ExploreEventEmitter(this)).flowOn(io).launchIn(viewModelScope)

    val identityState = userIdentityManager.state
    // Consecutive equal identity states are dropped, so ChapterFlowMapper sees only changes.
    val identityFlow = SuspendingStep(identityState, 29).distinctUntilChanged()
    ChapterFlowMapper(identityFlow, 0)
      .onEach(ExploreSubscriptionCollector(this, null) as suspend (Any?) -> Unit)
      .launchIn(viewModelScope)

    val queryFlow = ChapterFlowMapper(state, 1).distinctUntilChanged().filterNotNull()
    queryFlow.onEach(ExploreQueryCollector(this, null) as suspend (Any) -> Unit).launchIn(viewModelScope)

    val searchActions = SuspendingStep(events, 22)
    // transformLatest stops the sync for an older search action once a newer one arrives, so a
    // stale search cannot keep emitting results.
    val searchFlow = ExploreFlowMapper(searchActions, this, 3).filterNotNull()
      .transformLatest(ExploreSyncSuspend(0, this)::createSyncFlow)
    (searchFlow as Flow<Result<List<StackDisplayItemWithCards>>>).onEach(ExploreItemLoadLambda(this)).launchIn(viewModelScope)

    val progressActions = state
    val progressFlow = ChapterFlowMapper(progressActions, 2).distinctUntilChanged()
      .transformLatest(StackCompletionsLoader(userProgressRepository))
    // flowOn here also moves the StackCompletionsLoader work above it to the io dispatcher.
    ExploreFlowMapper(progressFlow, this, 4).flowOn(io).launchIn(viewModelScope)

    val handlerActions = SuspendingStep(events, 24)
    val handlerFlow = ExploreFlowMapper(handlerActions, this, 5).filterNotNull()
      .transformLatest(ExploreSyncSuspend(1, this)::createSyncFlow)
    (handlerFlow as Flow<Result<List<Any>>>).onEach(ExploreSearchHandler(this)::invoke).launchIn(viewModelScope)

    val selectedState = SuspendingStep(state, 27)
    // debounce takes a timeout for each value from handleFinishEvent. A state value passes only
    // after that many milliseconds go by with no newer value. distinctUntilChanged then drops a
    // repeat of the last value that passed.
    val selectedFlow = selectedState.debounce(LoginTransformLambda.handleFinishEvent as (Any?) -> Long)
      .distinctUntilChanged()
    selectedFlow.onEach(SearchQueryCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)

    val loadActions = SuspendingStep(events, 25)
    val loadMapped = ExploreFlowMapper(loadActions, this, 0)
    // The load and refresh chains differ in their step numbers, mapper index, transform index,
    // result type and final collector. Both end in transformLatest, so a new trigger supersedes
    // the previous transform.
    val loadFlow = SuspendingStep(loadMapped, 20)
      .transformLatest(ExploreItemTransformLambda(null, this, 0))
    (loadFlow as Flow<Result<List<StackDisplayItemWithCards>>>).onEach(ExploreItemLoadLambda(this)).launchIn(viewModelScope)

    val refreshActions = SuspendingStep(events, 26)
    val refreshMapped = ExploreFlowMapper(refreshActions, this, 1)
    val refreshFlow = SuspendingStep(refreshMapped, 21)
      .transformLatest(ExploreItemTransformLambda(null, this, 1))
    (refreshFlow as Flow<Result<List<Any>>>).onEach(ExploreItemRefreshLambda(this)).launchIn(viewModelScope)
  }

  /**
   * On failure, both the concepts and the most-searched lists are set empty, each with its own
   * message, and the method returns early. On success, the full list becomes the concepts, and a
   * derived list of at most 10 entries becomes the search results.
   */
  suspend fun loadPopularConcepts(result: Result<List<StackDisplayItemWithCards>>) {
    if (result.isFailure) {
      val exception = result.exceptionOrNull()
      exception?.printStackTrace()
      // Each error carries a ChoiceChange with its own index: 0 for concepts, 1 for most searched
      // and 2 for related subjects.
      dispatch(
        SetConcepts(
          emptyList<Any>(),
          false,
          LoadableError(
            "Unable to load popular concepts.",
            ChoiceChange(this, 0)
          )
        ),
        Dispatchers.Main
      )
      dispatch(
        SetSearchResults(
          emptyList<Any>(),
          false,
          LoadableError(
            "Unable to load most searched.",
            ChoiceChange(this, 1)
          )
        ),
        Dispatchers.Main
      )
      return
    }

    // The parameter is shadowed here. Failures have already returned, so getOrDefault yields the
    // success value.
    val result = result.getOrDefault(emptyList())
    dispatch(
      SetConcepts(
        result,
        false,
        null
      ),
      Dispatchers.Main
    )

    // distinctBy keeps the first entry for each title before take(10). For example, 15 items with
    // 12 distinct titles yield 10 results in their original order. The shuffle below uses a fresh
    // random order, so the highlighted word can change between loads.
    val mostSearched = result.distinctBy { it.stack.title }.take(10).map {
      val stack = it.stack
      val title = stack.title.orEmpty()
      val description = stack.title.orEmpty()
      // Random word of the title to highlight
      val word = stack.title?.split(TextPatterns.wordSeparator).orEmpty()
        .toMutableList()
        .apply { Collections.shuffle(this) }
        .firstOrNull() ?: ""
      // replace wraps every occurrence, including matches inside longer words. For the title "Cell
      // Cellular" with the word "Cell", the result is "<b>Cell</b> <b>Cell</b>ular".
      val highlighted = description.replace(word, "<b>$word</b>")
      SearchResult(
        title,
        highlighted,
        stack.stackId
      )
    }
    dispatch(
      SetSearchResults(
        mostSearched,
        false,
        null
      ),
      Dispatchers.Main
    )
  }

  /**
   * Unlike loadPopularConcepts, a failure here is logged through Timber, and only the
   * related-courses slice is updated. A success passes the loaded list straight into
   * SetRelatedCourses with no error.
   */
  suspend fun loadRelatedSubjects(result: Result<List<Any>>) {
    if (result.isFailure) {
      val exception = result.exceptionOrNull()
      exception?.let { Timber.e(it, "Failed to load related subjects.") }
      dispatch(
        SetRelatedCourses(
          emptyList<Any>(),
          false,
          LoadableError(
            "Unable to load related subjects.",
            ChoiceChange(this, 2)
          )
        ),
        Dispatchers.Main
      )
    } else {
      dispatch(
        SetRelatedCourses(
          result.getOrDefault(emptyList()),
          false,
          null
        ),
        Dispatchers.Main
      )
    }
  }
}
