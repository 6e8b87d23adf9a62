/*
 * Packs many small callbacks into one Function1 whose behaviour is chosen by the integer h, with i
 * and j holding the two values each callback captured. invoke(Any?) switches on h and either
 * handles the case inline or casts its argument and forwards to a, b, c, d or invoke(String),
 * which switch on h again to pick their own branch. Each branch casts i, j and the argument to the
 * types it expects, so an instance built with one h must only be called with that branch's
 * argument type, or a ClassCastException follows.
 */
package androidx.room

import achievements.AchievementsUiState
import analytics.EventScope
import analytics.EventScopeImpl
import analytics.ScreenTracker
import analytics.TrackedScreen
import android.content.Context
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import auth.AuthInputType
import auth.AuthUiState
import auth.EmailChanged
import auth.NameChanged
import auth.OtpChanged
import authflow.AuthSteps
import awards.AwardActions
import cards.CardStatus
import catalog.CatalogGridState
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.landeto.redi.data.Loadable
import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.ui.widget.video.`VideoPlayerConfigurationScaffoldKt$produceVideoPlayer$3$observer$1`
import content.ContentItem
import events.AnalyticsEvent
import events.ContentType
import events.SubscriptionEvent
import flashcards.Flashcard
import flashcards.FlashcardDeck
import itemactions.BookmarkItem
import itemactions.FlagItem
import itemactions.ItemActionSelected
import itemactions.ShareItem
import kotlin.jvm.internal.Lambda
import lesson.ItemAction
import lesson.LessonSheetState
import model.LessonPage
import model.QuizContent
import model.ToggleOption
import pager.LessonPagerState
import paywall.OfferType
import paywall.PaywallUiState
import player.PlayerUiState
import preferences.OptionDisabled
import preferences.OptionEnabled
import purchase.PurchaseOrigin
import review.MissingReviewInfoException
import tabs.Tab
import timber.log.Timber
import to.i0
import to.n1_2
import verification.VerificationUiState
import verification.VerifyCode
import video.VideoSectionsState

// h selects which of the merged lambda bodies runs
class c_2 : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Selects the branch. invoke(Any?) handles 1 through 28 explicitly and sends any other value
     * to its final else, the video section lookup. Each helper method's else is the one remaining
     * h that forwards to it, for example b's else is h 28.
     */
    @JvmField
    val h: Int

    /**
     * First captured value; its type depends on h, for example a FlashcardDeck for 17 and 18 or a
     * Context for 9.
     */
    @JvmField
    val i: Any?

    @JvmField
    val j: Any?

    constructor(h: Int, i: Any?, j: Any?) : super(1) {
        this.h = h
        this.i = i
        this.j = j
    }

    /**
     * Same layout as the other constructor, for callers whose second value is a function; that
     * function ends up in j.
     */
    constructor(h: Int, i: Any?, function: Function1<*, *>) : super(1) {
        this.h = h
        this.j = function
        this.i = i
    }

    /**
     * Reached from invoke for h 17 and 24. Both build a flashcard event from the deck details in
     * i. For 17 the status is read off the Flashcard in j, while 24 expects j to already be a
     * CardStatus.
     */
    fun a(events: EventScope): AnalyticsEvent {
        when (h) {
            17 -> {
                val details = (i as FlashcardDeck).details
                val id = details.id
                val status = (j as Flashcard).status
                return events.flashcardEvent(id, details.name, status)
            }
            else -> {
                val details = (i as FlashcardDeck).details
                return events.flashcardEvent(details.id, details.name, j as CardStatus)
            }
        }
    }

    /**
     * Reached for h 2, 4, 5, 6, 26, 27 and 28. Each branch does its setup when the effect starts
     * and returns a result built from the objects it set up, so those objects are available again
     * at disposal.
     */
    fun b(scope: DisposableEffectScope): DisposableEffectResult {
        when (h) {
            2 -> {
                val permission = i as com.google.accompanist.permissions.a_2
                // Stores j into field e of the permission before the result is built.
                permission.e = j as c.m_2
                return c.c_2(permission, 12)
            }
            4 -> {
                val lifecycle = i as androidx.lifecycle.q_2
                val observer = j as androidx.lifecycle.u_2
                // The observer is added here, when the effect starts, and the same lifecycle and
                // observer go into the result.
                lifecycle.a(observer)
                return q.o0_2(10, lifecycle, observer)
            }
            5 -> {
                val sheetState = i as g0.f5
                // Tracking is skipped while the sheet is in CELEBRATE, but a result is returned
                // either way.
                if (sheetState.c() != LessonSheetState.CELEBRATE) {
                    val events = j as EventScope
                    val type = (events as EventScopeImpl).content.type.value as ContentType?
                    if (type != null) {
                        // The when covers all five ContentType values as an expression, so a new
                        // enum entry will not compile until it is given a handler here.
                        val handler: Function1<*, *> = when (type) {
                            ContentType.FLASHCARDS -> pg.s_2.b
                            ContentType.OVERVIEW -> pg.t_2.b
                            ContentType.SOLUTION -> pg.u_2.b
                            ContentType.SUMMARY -> pg.v_2.b
                            ContentType.QUIZ -> pg.w_2.b
                        }
                        events.track(handler, pg.x_2.i)
                    }
                }
                return q.o0_2(11, sheetState, j as EventScope)
            }
            6 -> {
                return q.o0_2(13, i as ScreenTracker, j as TrackedScreen)
            }
            26 -> {
                // A fresh Rect and reference are created for each effect, so the listener does not
                // share them with other views.
                val ref = kotlin.jvm.internal.d0_2()
                val rect = Rect(0, 0, 0, 0)
                val view = i as View
                val listener = fk.j_2(view, rect, j as MutableState<*>, ref)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return q.o0_2(15, view, listener)
            }
            27 -> {
                // The logger is created every time but passed to p only when loggingEnabled is
                // true. The result receives it regardless, together with j as the player.
                val logger = hb.g_2()
                val isLoggingEnabled = (i as PlayerUiState).settings.loggingEnabled
                if (isLoggingEnabled) {
                    (j as e9.g0_2).p(logger)
                }
                return q.o0_2(17, j as e9.v_2, logger)
            }
            else -> {
                // RediVideoView DisposableEffect
                Timber.a.a("RediVideoView DisposableEffect")
                // The h 28 case: the lifecycle of the owner in i gets an observer that wraps the
                // MutableState in j.
                val lifecycle = (i as androidx.lifecycle.w_2).lifecycle
                val observer = `VideoPlayerConfigurationScaffoldKt$produceVideoPlayer$3$observer$1`(j as MutableState<*>)
                lifecycle.a(observer)
                return q.o0_2(19, lifecycle, observer)
            }
        }
    }

    /**
     * Reached for h 8 and 14. h 8 adds one block sized to the catalog item count, and 14 walks the
     * achievement list.
     */
    fun c(scope: x.e0_2) {
        when (h) {
            8 -> {
                val list = i as CatalogGridState
                x.e0_2.c(
                    scope,
                    list.items.size,
                    r1.y0_2(list, 20),
                    null,
                    i0.z0(fh.d_2(0, list, j as Function1<*, *>), true, -2064611279),
                    12,
                )
            }
            else -> {
                val uiState = i as AchievementsUiState
                val actions = j as AwardActions
                (uiState.items as Iterable<*>).forEachIndexed { index, element ->
                    val item = element as AchievementItem
                    if (item is AchievementItem.Award) {
                        x.e0_2.d(
                            scope,
                            null,
                            null,
                            i0.z0(ai.h_2(uiState, item, actions), true, 1448986627),
                            7,
                        )
                    } else if (item is AchievementItem.CategoryHeading) {
                        x.e0_2.d(
                            scope,
                            null,
                            xh.h1_2.z,
                            i0.z0(ai.i_2(index, item), true, -250811654),
                            5,
                        )
                    } else if (item is AchievementItem.MonthHeading) {
                        x.e0_2.d(
                            scope,
                            null,
                            xh.h1_2.A,
                            i0.z0(ai.j_2(index, item), true, -148334661),
                            5,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reached for h 3 and 20 with the new checked value.
     */
    fun d(z: Boolean) {
        when (h) {
            3 -> {
                val permission = i as com.google.accompanist.permissions.a_2
                // Refreshes the permission status into d before forwarding z, so the callback sees
                // the current status.
                val status = permission.a()
                permission.d.value = status
                (j as Function1<Boolean, Any?>).invoke(z)
            }
            else -> {
                // h 20: turns the switch value into OptionEnabled or OptionDisabled, both carrying
                // the ToggleOption id.
                if (z) {
                    val event = OptionEnabled((i as ToggleOption).id)
                    (j as Function1<Any?, Any?>).invoke(event)
                } else {
                    val event = OptionDisabled((i as ToggleOption).id)
                    (j as Function1<Any?, Any?>).invoke(event)
                }
            }
        }
    }

    /**
     * Reached for h 11, 12 and 13 with the text typed into a field.
     */
    fun invoke(text: String) {
        when (h) {
            11 -> {
                val function = j as Function1<Any?, Any?>
                // The auth step decides which event the text becomes: NAME_CREATE gives
                // NameChanged, and both email types give EmailChanged.
                val event = when (AuthSteps.inputTypeOf((i as AuthUiState).step)) {
                    AuthInputType.NAME_CREATE -> NameChanged(text)
                    AuthInputType.EMAIL_CREATE, AuthInputType.EMAIL_LOGIN -> EmailChanged(text)
                    // OTP input keeps only digits before the call, e.g. "12-34 5" becomes "12345".
                    AuthInputType.OTP -> OtpChanged(kotlin.text.y_2.i0(6, text.filter { it.isDigit() }))
                }
                function.invoke(event)
            }
            // h 12: clears the Boolean state and stores the text.
            12 -> {
                (i as MutableState<Boolean>).value = false
                (j as MutableState<String>).value = text
            }
            else -> {
                // h 13: the email and the account id fall back to empty strings when missing.
                val state = i as VerificationUiState
                (j as Function1<Any?, Any?>).invoke(
                    VerifyCode(text, state.email ?: "", state.account?.id ?: ""),
                )
            }
        }
    }

    /**
     * Entry point for every h. Branches that only cast o and call a helper rely on that helper's
     * own switch on h to reach the right code.
     */
    override fun invoke(o: Any?): Any? {
        when (h) {
            // h 1: cancels the signal if one was given, then calls h(null) on the n1_2 in j.
            1 -> {
                (i as CancellationSignal?)?.cancel()
                (j as n1_2).h(null)
                return Unit
            }
            2 -> {
                return b(o as DisposableEffectScope)
            }
            3 -> {
                d(o as Boolean)
                return Unit
            }
            4 -> {
                return b(o as DisposableEffectScope)
            }
            5 -> {
                return b(o as DisposableEffectScope)
            }
            6 -> {
                return b(o as DisposableEffectScope)
            }
            7 -> {
                // h 7: on success the ReviewInfo, possibly null, goes into the state in j. On
                // failure the Function2 in i receives the exception, with its error code when it
                // is a ReviewException and a null code otherwise. With no exception at all, it
                // receives a new MissingReviewInfoException.
                val task = o as Task<*>
                if (task.isSuccessful) {
                    Timber.a.a("review info request completed successfully.")
                    val reviewInfo = task.result as ReviewInfo?
                    (j as MutableState<ReviewInfo?>).value = reviewInfo
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        val reviewException = exception as? ReviewException
                        val errorCode = reviewException?.errorCode
                        (i as Function2<Any?, Any?, Any?>).invoke(exception, errorCode)
                    } else {
                        (i as Function2<Any?, Any?, Any?>).invoke(MissingReviewInfoException(), null)
                    }
                }
                return Unit
            }
            8 -> {
                c(o as x.e0_2)
                return Unit
            }
            9 -> {
                // h 9: ignores o and builds a player view for the player in j; -1 for both sizes
                // is MATCH_PARENT.
                val context = i as Context
                val playerView = fb.l0_2(context)
                playerView.setPlayer(j as e9.v_2)
                playerView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                playerView.setResizeMode(4)
                return playerView
            }
            // h 10: the access state comes from the session's screen context and the purchase
            // origin from i.
            10 -> {
                val events = o as EventScope
                val accessState = (events as EventScopeImpl).session.screenContext()
                val userState = j as State<*>
                val user = (userState.value as PaywallUiState).subscriptionState
                // A null anywhere along subscriptionState, contentData or billingCycle gives an
                // empty string.
                val billingCycle = if (user != null) {
                    val data = user.contentData
                    if (data != null) {
                        data.billingCycle ?: ""
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                val isEligibleForPaymentUpsell = (userState.value as PaywallUiState).subscriptionState
                // True only for OfferType.SUBSCRIBE_WITH_TRIAL; a missing subscription state or
                // missing content data gives false.
                val shouldVerifyAccessBeforePurchase =
                    if (isEligibleForPaymentUpsell != null) {
                        val data = isEligibleForPaymentUpsell.contentData
                        if (data != null) {
                            data.offerType == OfferType.SUBSCRIBE_WITH_TRIAL
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                return SubscriptionEvent(
                    accessState,
                    billingCycle,
                    shouldVerifyAccessBeforePurchase,
                    i as PurchaseOrigin,
                )
            }
            11 -> {
                invoke(o as String)
                return Unit
            }
            12 -> {
                invoke(o as String)
                return Unit
            }
            13 -> {
                invoke(o as String)
                return Unit
            }
            14 -> {
                c(o as x.e0_2)
                return Unit
            }
            15 -> {
                // h 15: the callback runs before the tab event is tracked.
                val downloadItem = o as Tab
                val successCallback = j as Function1<Any?, Any?>
                successCallback(downloadItem)
                val events = i as EventScope
                events.track(fi.i_2.b, r1.y0_2(downloadItem, 23))
                return Unit
            }
            16 -> {
                // h 16: o is the list scope being filled.
                val contentData = o as w.v_2
                val loadable = i as Loadable<*>
                when (loadable.isLoading()) {
                    // While loading, the helper is called with 6 and a fixed lambda instead of
                    // real data.
                    true -> {
                        w.v_2.e(contentData, 6, ki.a_2.a)
                    }
                    else -> {
                        // The loaded list sets the item count, and the key and content lambdas
                        // both capture it, so they index the same list.
                        val fixedContentList = loadable.getData() as List<*>
                        val onClick = j as Function1<*, *>
                        val key = ji.g0_2.j
                        val count = fixedContentList.size
                        val keyFactory = ji.v_2(1, fixedContentList, key)
                        val itemContent = i0.z0(ji.o_2(2, fixedContentList, onClick), true, -632812321)
                        (contentData as w.h_2).U(count, null, keyFactory, itemContent)
                    }
                }
                return Unit
            }
            17 -> {
                return a(o as EventScope)
            }
            18 -> {
                // h 18: counts the cards in the deck whose status matches the tapped card.
                val data = o as Flashcard
                val contentList = (i as FlashcardDeck?)?.cards
                val count = contentList?.filter { (it as Flashcard).status == data.status }?.size
                var amount: Int? = i0.v1(count)
                // A count of zero or less becomes null, so checkNotNull throws
                // IllegalStateException when no card matches. Otherwise the Function2 in j gets
                // the card and the count.
                if ((amount ?: 0) <= 0) {
                    amount = null
                }
                checkNotNull(amount) { "Should never be empty!" }
                (j as Function2<Any?, Any?, Any?>).invoke(data, amount)
                return Unit
            }
            19 -> {
                // h 19: true only when a LessonPage exists at the index, its content is
                // QuizContent and the player has at least one content item.
                val index = (o as Number).toInt()
                val page = sn.j0.H(index, (i as LessonPagerState).pages) as? LessonPage
                return if (page == null) {
                    false
                } else {
                    page.content is QuizContent &&
                        ((j as PlayerUiState).content.items as Collection<*>).isNotEmpty()
                }
            }
            20 -> {
                d(o as Boolean)
                return Unit
            }
            21 -> {
                // h 21: with no item, no item action is sent, but ItemActionSelected still is.
                val toggle = o as ItemAction
                val item = i as ContentItem?
                if (item != null) {
                    val onItemAction = j as Function1<Any?, Any?>
                    val action = when (toggle) {
                        ItemAction.Flag -> FlagItem(item)
                        ItemAction.Share -> ShareItem(item)
                        ItemAction.Bookmark -> BookmarkItem(item)
                        // Download has no item action, so only the selection event follows.
                        ItemAction.Download -> null
                    }
                    action?.let { onItemAction(it) }
                }
                val selected = ItemActionSelected(toggle)
                (j as Function1<Any?, Any?>).invoke(selected)
                return Unit
            }
            22 -> {
                // h 22: the drag moves the sheet only when swiping is enabled and the pager is on
                // its last page; otherwise 0 is returned.
                val delta = (o as Number).toFloat()
                val pager = i as LessonPagerState
                var consumedDelta = 0f
                if (pager.isSwipeEnabled() && pager.pagerState.currentPage == pager.pages.lastIndex) {
                    val pVar = j as g0.f5
                    val p = pVar.g
                    val newValue = jo.k_2.c(p.c() + delta, pVar.k, pVar.l)
                    // The consumed part is the new value minus the current one, and it is
                    // dispatched only when it is non-zero.
                    consumedDelta = newValue - p.c()
                    if (Math.abs(consumedDelta) > 0f) {
                        pVar.p.a(consumedDelta)
                    }
                }
                return consumedDelta
            }
            23 -> {
                // h 23: j lists content types by position, so an index past its end throws
                // IndexOutOfBoundsException.
                val index = (o as Number).toInt()
                val contentType = (j as List<*>)[index]
                return (i as Function2<Int, Any?, Any?>).invoke(index, contentType)
            }
            24 -> {
                return a(o as EventScope)
            }
            25 -> {
                // h 25: the callback runs only for a non-empty string.
                if ((i as String).length > 0) {
                    (j as Function0<*>).invoke()
                }
                return Unit
            }
            26 -> {
                return b(o as DisposableEffectScope)
            }
            27 -> {
                return b(o as DisposableEffectScope)
            }
            28 -> {
                return b(o as DisposableEffectScope)
            }
            else -> {
                // Final else: maps a flat index to a section and returns a string read from that
                // section's entry. It returns null when p() of F() is 1 or less.
                var index = (o as Number).toInt()
                val navController = i as e9.e_2
                if ((navController as e9.g0_2).F().p() > 1) {
                    // Find the section that contains the flat index
                    val largestIndexes = (j as VideoSectionsState).sectionSizes as List<Number>
                    var takeIndex = -1
                    // The loop variable i shadows the field i, which was already read into
                    // navController above. Example with sizes [3, 4, 5] and index 5: 5 is not
                    // below 3, so index becomes 2; then 2 is below 4, so section 1 is taken.
                    for (i in largestIndexes.indices) {
                        val largestIndex = largestIndexes[i].toInt()
                        val decide = index < largestIndex
                        if (decide) {
                            takeIndex = i
                            break
                        } else {
                            index -= largestIndex
                        }
                    }
                    // An index past the total size leaves takeIndex at -1 and falls back to the
                    // last section.
                    if (takeIndex < 0) {
                        takeIndex = largestIndexes.lastIndex
                    }
                    val correctStack = navController.F().n(takeIndex, navController.a)
                    return correctStack.d.c?.i as String?
                } else {
                    return null
                }
            }
        }
    }
}
