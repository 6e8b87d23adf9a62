/*
 * Defines top-level function values that each turn one input into a result. Tracker values hand
 * off to TrackerBase accessors through the private helpers at the bottom. AuthState values return
 * copies with a new identity state. Filter, completion and paywall events are dispatched by
 * subtype into reducer objects, and navigation values set argument types, nullability and
 * defaults. The values share no state and can be called in any order.
 */
package analytics

import app.content.CardsAdded
import app.content.CourseChanged
import app.content.CourseStateReducer
import app.content.FilterChanged
import app.content.FilterEvent
import app.content.LoadWithData
import app.content3.EmptyAction
import app.completion.ActivityCoverFound
import app.completion.AwardFound
import app.completion.CompletionEvent
import app.completion.ContextChanged
import app.completion.StateReducer
import app.paywall.ErrorState
import app.paywall.LoadedOfferingState
import app.paywall.LoadingState
import app.paywall.PaywallMarker
import app.paywall.StateReducerLambda
import app.paywall.SubscriptionUiState
import app.auth.AuthState
import app.auth.IsOnboardingState
import app.auth.LoggedOutState
import app.auth.RestoredAuthState
import app.course.sync.TrackerBase
import analytics.events2.ActivityContentInteraction
import analytics.events2.ActivityVideoInteraction
import analytics.events2.Screen
import androidx.navigation.NavArgumentBuilder
import com.landeto.redi.data.payment.PurchaseResult as PurchaseResult2
import com.revenuecat.purchases.PurchasesError
import com.segment.analytics.kotlin.core.Configuration as AnalyticsConfig
import androidx.navigation.NavType.Companion.BoolType
import androidx.navigation.NavType.Companion.IntType as IntNavType
import androidx.navigation.NavType.Companion.StringType as StringNavType
import style.ContentStyle
import timber.log.Timber
import app.progress2.ContentScope

// FUNCTIONS//
val MAP_EVENT_FIRST = fun(tracker: TrackerBase) = tracker.getUserProgress()
/**
 * Mutates the passed Segment configuration so app lifecycle events are tracked, and returns Unit.
 */
val MAP_EVENT_SECOND = fun(it: AnalyticsConfig) { it.trackApplicationLifecycleEvents = true }
/**
 * The third, fifth and seventh values are identical, as are the fourth, sixth and eighth.
 */
val MAP_EVENT_THIRD = fun(tracker: TrackerBase) = tracker.extractEventActivity()
val MAP_EVENT_FOURTH = fun(tracker: TrackerBase) = tracker.extractEventDetail()
val MAP_EVENT_FIFTH = fun(tracker: TrackerBase) = tracker.extractEventActivity()
val MAP_EVENT_SIXTH = fun(tracker: TrackerBase) = tracker.extractEventDetail()
val MAP_EVENT_SEVENTH = fun(tracker: TrackerBase) = tracker.extractEventActivity()
val MAP_EVENT_EIGHTH = fun(tracker: TrackerBase) = tracker.extractEventDetail()
/**
 * Calls getSessionSummary directly, with no helper in between.
 */
val MAP_EVENT_NINTH = fun(tracker: TrackerBase) = tracker.getSessionSummary()
val MAP_EVENT_TENTH = fun(tracker: TrackerBase) = tracker.extractEventState()
val MAP_EVENT_ELEVENTH = fun(tracker: TrackerBase) = tracker.extractEventState()
/**
 * copy keeps every other field and replaces only identityState.
 */
val MAP_EVENT_TWELFTH = fun(state: AuthState) = state.copy(identityState = RestoredAuthState.INSTANCE)
/**
 * Clears the user with EmptyAction.INSTANCE and sets the identity state to logged out in one copy.
 */
val MAP_EVENT_THIRTEENTH = fun(state: AuthState) = state.copy(user = EmptyAction.INSTANCE, identityState = LoggedOutState.INSTANCE)
val MAP_EVENT_FOURTEENTH = fun(state: AuthState) = state.copy(identityState = IsOnboardingState.INSTANCE)
/**
 * Accepts the error and does nothing with it.
 */
val MAP_EVENT_FIFTEENTH = fun(it: PurchasesError) { }
/**
 * Passes null as the first argument and the Secondary style.
 */
val MAP_EVENT_SIXTEENTH = fun(it: ContentScope) { it.configure(null, ContentStyle.Secondary) }
/**
 * Logs the event's simple class name at verbose level, then wraps it with a tag by subtype:
 * FilterChanged 0, CardsAdded 1, LoadWithData 2, CourseChanged 3.
 */
val MAP_EVENT_NINETEENTH = fun(it: FilterEvent): CourseStateReducer {
    Timber.v(it.javaClass.simpleName)
    // Any other FilterEvent subtype throws, so a new subtype needs its own branch and tag.
    return when (it) {
        is FilterChanged -> CourseStateReducer(it, 0)
        is CardsAdded -> CourseStateReducer(it, 1)
        is LoadWithData -> CourseStateReducer(it, 2)
        is CourseChanged -> CourseStateReducer(it, 3)
        else -> throw NoWhenBranchMatchedException()
    }
}
/**
 * Visible only inside this module; tags ContextChanged 0, AwardFound 1, ActivityCoverFound 2.
 */
internal val MAP_EVENT_TWENTIETH = fun(it: CompletionEvent): StateReducer {
    return when (it) {
        is ContextChanged -> StateReducer(it, 0)
        is AwardFound -> StateReducer(it, 1)
        is ActivityCoverFound -> StateReducer(it, 2)
        else -> throw NoWhenBranchMatchedException()
    }
}
/**
 * Drops the purchase result and returns Unit.
 */
val MAP_EVENT_TWENTY_FIRST = fun(it: PurchaseResult2) = Unit
/**
 * Identity mapping that returns the state unchanged.
 */
val MAP_EVENT_TWENTY_SECOND = fun(it: SubscriptionUiState) = it
/**
 * All three branches build the same wrapper with no tag, so the when only serves to reject other
 * PaywallMarker subtypes by throwing.
 */
val MAP_EVENT_TWENTY_THIRD = fun(it: PaywallMarker): StateReducerLambda {
    return when (it) {
        is LoadingState -> StateReducerLambda(it)
        is LoadedOfferingState -> StateReducerLambda(it)
        is ErrorState -> StateReducerLambda(it)
        else -> throw NoWhenBranchMatchedException()
    }
}
/**
 * The Nth navigation value calls applyNavArgumentN, with the index counted from the twenty-fourth
 * value as 0.
 */
val MAP_EVENT_TWENTY_FOURTH = fun(it: NavArgumentBuilder) = it.applyNavArgument0()
val MAP_EVENT_TWENTY_FIFTH = fun(it: NavArgumentBuilder) = it.applyNavArgument1()
val MAP_EVENT_TWENTY_SIXTH = fun(it: NavArgumentBuilder) = it.applyNavArgument2()
val MAP_EVENT_TWENTY_SEVENTH = fun(it: NavArgumentBuilder) = it.applyNavArgument3()
val MAP_EVENT_TWENTY_EIGHTH = fun(it: NavArgumentBuilder) = it.applyNavArgument4()
val MAP_EVENT_TWENTY_NINTH = fun(it: NavArgumentBuilder) = it.applyNavArgument5()
val MAP_EVENT_THIRTIETH = fun(it: NavArgumentBuilder) = it.applyNavArgument6()
val MAP_EVENT_THIRTY_FIRST = fun(it: NavArgumentBuilder) = it.applyNavArgument7()
val MAP_EVENT_THIRTY_SECOND = fun(it: NavArgumentBuilder) = it.applyNavArgument8()


// HELPER FUNCTIONS//

private fun TrackerBase.extractEventActivity(): ActivityContentInteraction? {
    // Returns getMediaItem's result; the return type allows null.
    return getMediaItem()
}

private fun TrackerBase.extractEventDetail(): ActivityVideoInteraction? {
    return getTimingState()
}

/**
 * Unlike the two helpers above, this returns a non-null Screen.
 */
private fun TrackerBase.extractEventState(): Screen {
    return getNavigationState()
}

/**
 * A string argument that may also be null.
 */
private fun NavArgumentBuilder.applyNavArgument0() {
    type = StringNavType
    nullable = true
}

private fun NavArgumentBuilder.applyNavArgument1() {
    type = StringNavType
}

/**
 * The only integer-typed argument in this set.
 */
private fun NavArgumentBuilder.applyNavArgument2() {
    type = IntNavType
}

private fun NavArgumentBuilder.applyNavArgument3() {
    type = StringNavType
}

private fun NavArgumentBuilder.applyNavArgument4() {
    type = StringNavType
}

/**
 * Nullable string, set up the same way as argument 0.
 */
private fun NavArgumentBuilder.applyNavArgument5() {
    type = StringNavType
    nullable = true
}

/**
 * Boolean argument that defaults to false, so a route may leave it out.
 */
private fun NavArgumentBuilder.applyNavArgument6() {
    type = BoolType
    defaultValue = false
}

private fun NavArgumentBuilder.applyNavArgument7() {
    type = StringNavType
}

private fun NavArgumentBuilder.applyNavArgument8() {
    type = StringNavType
}
