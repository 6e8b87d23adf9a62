/*
 * A single FlowCollector that applies one of many fixed filter or map steps, chosen by stateId, to
 * each value and passes the result to next. stateId never changes after construction, so each
 * instance acts as one stage in a flow pipeline. A branch either drops the value by returning
 * without emitting, throws, or emits one derived value; branch 9 instead forwards every element of
 * an inner flow. Each branch casts its input unchecked, so pairing a stateId with the wrong
 * upstream type fails with ClassCastException. Any stateId outside 0 to 28 falls to the last
 * branch, which expects CompletionState.
 */
package app.ui2

import androidx.navigation.NavBackStackEntry
import app.account.loggedInUserOf
import app.analytics.events2.CardCompletedEvent
import app.auth.AuthState
import app.auth.UninitializedState
import app.completion.CompletionState
import app.content.CardGridState
import app.content.CardsAdded
import app.content.CourseChanged
import app.content.FilterEvent
import app.content3.Marker
import com.landeto.redi.data.onboarding.OnboardingSession
import com.landeto.redi.data.session.CardSessionList
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Collector whose behaviour is picked by [stateId]: each branch filters or maps
 * the incoming value before handing it on to [next].
 */
class SuspendDispatcher(
    val next: FlowCollector<Any?>,
    val stateId: Int,
) : FlowCollector<Any?> {
    /**
     * Suspension happens only inside next.emit or next.emitAll, so a slow downstream also holds
     * back this collector's upstream.
     */
    override suspend fun emit(value: Any?) {
        when (stateId) {
            0 -> {
                val map = value as Map<*, *>
                // Empty maps are dropped; a non-empty map is forwarded as the same object.
                if (map.isEmpty()) return
                next.emit(value)
            }

            1 -> {
                val state = value as s3.q1_2
                // Only an s3.d_2 reaches the emit below. An s3.f1_2 rethrows its stored b, t0_2
                // and u1_2 raise IllegalStateException, and any other subtype raises
                // NoWhenBranchMatchedException.
                if (state is s3.f1_2) throw state.b
                if (state !is s3.d_2) {
                    if (state is s3.t0_2 || state is s3.u1_2) {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    throw NoWhenBranchMatchedException()
                }
                next.emit(state.b)
            }

            // Ids 2 and 3 share this branch. The filter keeps order, and an empty list is still
            // emitted, not dropped.
            2, 3 -> {
                val entries = value as List<NavBackStackEntry>
                val composables =
                    entries.filter { it.destination.navigatorName == "composable" }
                next.emit(composables)
            }

            4 -> {
                val source = value as n4.v0_2
                // The inner flow is read from source.b.g with an unchecked cast and combined with
                // two helpers built from source before n4.c3_2 receives it together with parent.b
                // and parent.c.
                val downstream = source.b.g as Flow<*>
                val parent = source.a
                val flow = wo.t_2(
                    wo.z_2(n4.u0_2(source, null), downstream),
                    n4.q_2(source, null, 1)
                )
                val pagingData = n4.c3_2(flow, parent.b, parent.c, o2.r_2(source, 4))
                next.emit(pagingData)
            }

            5 -> {
                val pair = value as Pair<*, *>
                // A pair whose second element is null is dropped.
                val second = pair.second ?: return
                next.emit(second)
            }

            6 -> {
                val packed = (value as b1.f_2).a
                val size = when {
                    // The sentinel b1.f_2.d maps straight to y5.h_2.c. Otherwise both components
                    // must be at least 0.5, so a width of 0.3 drops the value. Finite sides are
                    // rounded, so 12.4 becomes 12 and 12.5 becomes 13, while infinite or NaN sides
                    // become y5.b_2.k.
                    packed == b1.f_2.d -> y5.h_2.c
                    b1.f_2.e(packed) >= 0.5f && b1.f_2.c(packed) >= 0.5f -> {
                        val width = b1.f_2.e(packed)
                        val widthDimension =
                            if (!width.isInfinite() && !width.isNaN()) y5.a_2(width.roundToInt()) else y5.b_2.k
                        val height = b1.f_2.c(packed)
                        val heightDimension =
                            if (!height.isInfinite() && !height.isNaN()) y5.a_2(height.roundToInt()) else y5.b_2.k
                        y5.h_2(widthDimension, heightDimension)
                    }
                    else -> null
                } ?: return
                next.emit(size)
            }

            7 -> {
                val packed = (value as m2.a_2).a
                val size = when {
                    // A zero in either h or g drops the value. Otherwise each side uses its number
                    // only when its flag (d for h, c for g) is set, and y5.b_2.k when it is not.
                    m2.a_2.h(packed) == 0 || m2.a_2.g(packed) == 0 -> null
                    else -> {
                        val widthDimension =
                            if (m2.a_2.d(packed)) y5.a_2(m2.a_2.h(packed)) else y5.b_2.k
                        val heightDimension =
                            if (m2.a_2.c(packed)) y5.a_2(m2.a_2.g(packed)) else y5.b_2.k
                        y5.h_2(widthDimension, heightDimension)
                    }
                } ?: return
                next.emit(size)
            }

            8 -> {
                val value = value as v6.i_2
                next.emit(value)
            }

            9 -> {
                // emitAll collects the whole inner flow before returning, so the next upstream
                // value waits until that flow completes.
                next.emitAll(value as Flow<Any?>)
            }

            10 -> {
                next.emit(h8.f_2(value))
            }

            11 -> {
                val response = value as h8.z_2
                // x_2 and y_2 responses are dropped, and every other response is forwarded
                // unchanged.
                if (response is h8.x_2 || response is h8.y_2) return
                next.emit(value)
            }

            12 -> {
                val response =
                    when (val result = value as h8.i_2) {
                        is h8.f_2 -> h8.u_2(result.a, h8.k_2.Fetcher)
                        is h8.g_2 -> h8.v_2(result.a, h8.k_2.Fetcher)
                        else -> throw NoWhenBranchMatchedException()
                    }
                next.emit(response)
            }

            13 -> {
                val message = value as k8.l_2
                // S(Unit) is called only after downstream has accepted a; if that emit throws, S
                // is never called.
                next.emit(message.a)
                (message.b as to.p_2).S(Unit)
            }

            14 -> {
                val value = value as OnboardingSession
                // This branch always emits a success and never a failure.
                next.emit(Result.success(value))
            }

            15 -> {
                val value = value as CardSessionList
                next.emit(value)
            }

            16 -> {
                // A failed Result or any missing link in the chain gives null, and that null is
                // emitted rather than dropped.
                val marker = (value as Result<*>).getOrNull() as Marker?
                val courseId = marker
                    ?.loggedInUserOf
                    ?.userState
                    ?.courseId
                next.emit(courseId)
            }

            17 -> {
                // A failure is emitted as null.
                val payload = (value as Result<*>).getOrNull()
                next.emit(payload)
            }

            18 -> {
                val marker = (value as Result<*>).getOrNull() as Marker?
                val courseIds = marker
                    ?.loggedInUserOf
                    ?.userState
                    ?.bookshelfCourseIds
                    ?: emptyList<String>()
                next.emit(courseIds)
            }

            19 -> {
                // Null and every other type are dropped silently.
                if (value !is CardCompletedEvent) return
                next.emit(value)
            }

            20 -> {
                value as AuthState
                // The cast only checks the type. Every AuthState, whatever its content, becomes
                // true.
                next.emit(true)
            }

            21 -> {
                var value = value as AuthState
                // States whose identity is still uninitialized are held back.
                if (value.identityState is UninitializedState) return
                next.emit(value)
            }

            22 -> {
                // A failure and a null success are both dropped.
                val payload = (value as Result<*>).getOrNull() ?: return
                next.emit(payload)
            }

            23 -> {
                val event = value as FilterEvent
                // Only a CourseChanged event is forwarded, and it is forwarded as the original
                // event.
                if (event !is CourseChanged) return
                next.emit(value)
            }

            24 -> {
                val value = value as Pair<*, *>
                // A pair with a null on either side is dropped; branch 28 applies the same rule.
                if (value.first == null || value.second == null) return
                next.emit(value)
            }

            25 -> {
                val value = value as CardGridState
                next.emit(value.courseId)
            }

            26 -> {
                val value = value as CardGridState
                // Course and mode are paired so downstream can treat both as one value.
                next.emit(Pair(value.selectedCourse, value.selectedMode))
            }

            27 -> {
                val value = value as List<*>
                // The list is wrapped without checking its element types.
                next.emit(CardsAdded(value))
            }

            28 -> {
                val value = value as Pair<*, *>
                if (value.first == null || value.second == null) return
                next.emit(value)
            }

            else -> {
                val value = value as CompletionState
                // Only the identifiers are passed on, not the whole completion state.
                next.emit(value.contentIdentifiers)
            }
        }
    }
}
