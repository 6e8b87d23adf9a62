/*
 * Reads source.value afresh on every call and casts it to the type the kind expects, so a value of
 * another type makes the call throw. Results include raw or wrapped values, flags derived from
 * screen and session state, a text scale factor and an analytics screen name. Kinds 0 to 13 each
 * have their own branch.
 */
package app.dispatch

import analytics.events2.ScreenName
import app.choice.ContentItem
import app.design.TextSize
import app.home.BookIncompleteOrNotAvailable
import app.home.CourseSelected
import app.home.InitializingState
import app.home.LoggedInProfileCompleteAwaitingData
import app.home.LoggedInProfileIncomplete
import app.home.LoggedOut
import app.home.LogoutPending
import app.home.MainScreenState
import app.home.NoUserProgressForBook
import app.home.RefreshingState
import app.home.RequiresNavToEntry
import app.home.StartupCompleteAwaitingUserState
import app.home.UserChangedBookAwaitingData
import app.navigation2.HomeTab
import app.player.EmptyInput
import app.session.CardSessionState
import kotlin.jvm.internal.Lambda

// Several state-reading callbacks share this class; kind picks which value is derived.
class StateSupplier(
    val source: m0.t3_2,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val packedValue = (source.value as b1.c_2).a
                return b1.c_2(packedValue)
            }

            1 -> {
                return vn.h_2.v((source.value as b1.c_2).a)
            }

            2 -> {
                val value = source.value as s.h2_2
                // True if any of the three checks holds; a null f makes the third check false
                // instead of throwing.
                return value.d.b() || value.g.value as Boolean || value.f?.c() == true
            }

            3 -> {
                return w.h_2(source.value as Function1<Boolean, Unit>)
            }

            4 -> {
                return x.n_2(source.value as Function1<String, Unit>)
            }

            5 -> {
                return (source.value as Function0<*>).invoke() as y.v_2
            }

            6 -> {
                return source.value as Boolean
            }

            7 -> {
                val state = source.value as MainScreenState
                // A disabled state gives false whatever the screen; an enabled one gives true only
                // for the three awaiting-user or awaiting-data screens.
                return state.enabled && when (state.screen) {
                    StartupCompleteAwaitingUserState,
                    LoggedInProfileCompleteAwaitingData,
                    UserChangedBookAwaitingData -> true

                    InitializingState,
                    LoggedOut,
                    LogoutPending,
                    LoggedInProfileIncomplete,
                    BookIncompleteOrNotAvailable,
                    NoUserProgressForBook,
                    RefreshingState,
                    RequiresNavToEntry,
                    is CourseSelected -> false
                }
            }

            8 -> {
                // A null value yields null rather than failing the cast.
                return (source.value as m4.k_2?)?.c
            }

            9 -> {
                // System text size overrides the chosen size with 1f; otherwise MEDIUM gives
                // 0.85f, and a null textSize is treated like LARGE at 1f.
                return when {
                    (source.value as MainScreenState).useSystemTextSize -> 1f

                    else -> when ((source.value as MainScreenState).textSize) {
                        TextSize.SMALL -> 0.7f
                        TextSize.MEDIUM -> 0.85f
                        TextSize.LARGE, null -> 1f
                        TextSize.EXTRA_LARGE -> 1.1f
                        TextSize.EXTRA_EXTRA_LARGE -> 1.2f
                        TextSize.EXTREME_LARGE -> 1.3f
                    }
                }
            }

            10 -> {
                // The TRACK tab is reported as PROGRESS; LEARN and EXPLORE keep matching names.
                return when (source.value as HomeTab) {
                    HomeTab.LEARN -> ScreenName.LEARN
                    HomeTab.EXPLORE -> ScreenName.EXPLORE
                    HomeTab.TRACK -> ScreenName.PROGRESS
                }
            }

            11 -> {
                return source.value as ContentItem
            }

            12 -> {
                // True only while a session id is set and card metadata is still null.
                return (source.value as CardSessionState).sessionId != null &&
                    (source.value as CardSessionState).cardMetadata == null
            }

            13 -> {
                // A null value also gives true, since only UNKNOWN compares equal.
                return source.value != ScreenName.UNKNOWN
            }

            else -> {
                // Every kind outside 0 to 13, negative ones included, lands here; the callback
                // built from source receives EmptyInput, its result is dropped and Unit is
                // returned.
                y1.u_2.M1(source).invoke(EmptyInput)
                return Unit
            }
        }
    }
}
