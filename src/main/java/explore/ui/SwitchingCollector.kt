/*
 * Adapts an upstream flow for a downstream collector using a fixed integer index. Each index
 * applies one rule: map the value to a field, keep only values of one type, or drop nulls before
 * emitting. The index is set at construction and never changes, so each instance applies the same
 * rule to every value. Indices that cast with `as` throw ClassCastException on a value of another
 * type, while `is` checks simply skip it.
 */
package explore.ui

import app.analytics.events2.CardCompletedEvent
import app.auth.AuthState
import app.content3.ScreenIdentifiers
import app.content3.Marker as UserSession
import app.coroutine2.ShowSolutionsRatingModal
import app.learn.InitializeStacks
import app.learn.LoadCards
import app.learn.LoadCourse
import app.learn.ReloadCards
import app.learn.ReloadCourse
import app.learn.ReloadStack
import app.learn.SetSelectedStackData
import app.learn.StartSelectingActivity
import app.learn.StartSelectingStack
import app.learn.UpdateStack
import app.progress.CourseFilterView
import app.progress.ProgressState
import app.progress.ProgressViewEvent
import app.textfield.ComposeUtils.toLoggedInUser as loggedInUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * The delegate receives only what the chosen rule lets through, so one upstream value yields at
 * most one downstream emission.
 */
internal class SwitchingCollector(val delegate: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any index outside 0 to 28, negative ones included, falls to the Triple branch at the
        // end.
        when (index) {
            0 -> delegate.emit((value as CourseState).courseId)
            // trim returns a CharSequence and toString makes it a String, so "  math " is emitted
            // as "math".
            1 -> delegate.emit((value as CourseState).searchQuery.trim().toString())
            2 -> delegate.emit((value as AuthState).user)
            // A null user or account emits false rather than null.
            3 -> delegate.emit(loggedInUser(value as UserSession)?.account?.isSubscribed ?: false)
            4 -> delegate.emit((value as CourseState).courseId)
            5 -> delegate.emit((value as CourseState).concepts)
            6 -> if (value is LoadCourse) delegate.emit(value)
            7 -> if (value is ReloadCards) delegate.emit(value)
            8 -> if (value is CardCompletedEvent) delegate.emit(value)
            9 -> if (value is LoadCards) delegate.emit(value)
            10 -> if (value is InitializeStacks) delegate.emit(value)
            11 -> if (value is SetSelectedStackData) delegate.emit(value)
            12 -> if (value is StartSelectingStack) delegate.emit(value)
            13 -> if (value is UpdateStack) delegate.emit(value)
            14 -> if (value is StartSelectingActivity) delegate.emit(value)
            15 -> if (value is ReloadCourse) delegate.emit(value)
            16 -> if (value is ReloadStack) delegate.emit(value)
            17 -> delegate.emit((value as LoadCourse).courseId)
            // A failed Result or a null session emits null, unlike index 3, which falls back to
            // false.
            18 -> delegate.emit(((value as Result<*>).getOrNull() as UserSession?)?.let { loggedInUser(it) }?.account?.isSubscribed)
            19 -> delegate.emit((value as StartSelectingActivity).card.cardId)
            // A null stackData emits nothing.
            20 -> (value as UpdateStack).stackData?.let { delegate.emit(it) }
            21 -> if (value is CourseFilterView) delegate.emit(value)
            22 -> if (value is ProgressViewEvent) delegate.emit(value)
            23 -> delegate.emit((value as CourseFilterView).courseId)
            24 -> delegate.emit((value as ProgressState).filteredCourseId)
            25 -> delegate.emit((value as ProgressState).filteredCourseId)
            26 -> delegate.emit((value as ProgressState).currentCourseId)
            // Failures and successful null values are both dropped.
            27 -> (value as Result<*>).getOrNull()?.let { delegate.emit(it) }
            28 -> if (value is ShowSolutionsRatingModal) delegate.emit(value)
            else -> {
                // Passes the tuple on only once both the screen and the flag are set
                val tuple = value as Triple<*, *, *>
                // The first element is never checked, so only the second and third elements decide
                // whether the tuple passes.
                val screen = tuple.second as ScreenIdentifiers?
                val flag = tuple.third as Boolean?
                if (screen != null && flag != null) delegate.emit(value)
            }
        }
    }
}
