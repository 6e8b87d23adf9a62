/*
 * Bundles many unrelated two-argument callbacks into one class that picks its behaviour from the
 * integer kind. invoke casts its untyped arguments and the captured first and second values to the
 * types that kind expects. Each branch then runs side effects and returns Unit, builds and returns
 * a value, or hands off to one of two private extension functions on the composer argument. Kinds
 * 21 and 22 go to invokeCreateModifier, which returns a modifier. Kinds 2, 4 to 10, 18, 23, 24 and
 * every kind with no branch of its own go to renderContent, which returns Unit. Values of the
 * wrong type for a kind fail with a ClassCastException at the first cast that meets them.
 */
package app.ui.content

import app.content3.LoggedInUser
import actions.ActionLambda
import android.content.Context
import app.content.CardItem
import app.content.ContentCardHistory
import com.landeto.redi.data.achievement.CompletedAchievement
import com.landeto.redi.data.payment.PurchaseResult
import com.landeto.redi.data.payment.SubscriptionContentData
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import components.AppComponents
import controls.PlayerControls
import app.history.CourseState
import dates.DateFormats
import kotlin.jvm.internal.Ref
import listing.ListScreenViewModel
import app.billing2.PurchaseCheckCoroutine
import app.billing2.PurchaseManager
import app.player.PlayerConfig
import app.player.VideoViewKt
import playback.PlaybackMode
import paywall.SubscriptionScreenState
import paywall.SubscriptionStatus
import app.paywall.SubscriptionUiState
import app.courses.NavigationKey
import sizing.PlayerModifiers
import sorting.SortOptionSelected
import app.lambdas.SortOrder
import sortmenu.ViewStateHandler
import theme.AppTheme
import theme.TextStyles
import typography.AppTextStyle
import video.SectionDescriptor
import video.VideoContent
import video.VideoDefaults

/**
 * Merged two-argument lambda. [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Branches read only kind, first, second and the two arguments. State that must outlive a call
     * lives in captured Ref holders (kinds 0 and 1) or in objects passed in (kind 11).
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 passes first and the event to D1 before event.a() runs. The position goes
            // into the captured LongRef last, so if either call throws, the ref keeps its old
            // value.
            val event = arg1 as m1.v_2
            val position = (arg2 as b1.c_2).a
            of.v0_2.D1(first as n1.e_2, event)
            event.a()
            (second as Ref.LongRef).element = position
            Unit
        }
        1 -> {
            // Kind 1 keeps a running value in the captured FloatRef. Only the step from that value
            // is passed through second.a, and the old value is added back afterwards.
            val value = (arg1 as Number).toFloat()
            (arg2 as Number).toFloat()
            val previous = first as Ref.FloatRef
            val last = previous.element
            // Example: the ref holds 10 and the incoming value is 14, so a is called with 4. If it
            // returns 2, the ref becomes 12.
            previous.element = (second as s.t1_2).a(value - last) + last
            Unit
        }
        // Kinds 2 and 4 to 10 all delegate the same way; renderContent chooses what to draw by
        // checking kind again.
        2 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        3 -> {
            // Kind 3 builds a y.z_2 item scope from the captured first value and the measure
            // scope. It re-boxes the constraints into a fresh m2.a_2 and passes both to the lambda
            // in second, whose result must be a p1.l0_2 or the cast throws.
            val measureScope = arg1 as p1.k1_2
            val constraints = (arg2 as m2.a_2).a
            val itemScope = y.z_2(first as y.t_2, measureScope)
            (second as (Any?, Any?) -> Any?).invoke(itemScope, m2.a_2(constraints)) as p1.l0_2
        }
        4 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        5 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        6 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        7 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        8 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        9 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        10 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        11 -> {
            // Kind 11 writes the hint from second into field a of one of the two argument objects.
            // Only a first equal to PREPEND selects the prepend side; any other value updates the
            // append side.
            val prependHint = arg1 as n4.j0
            val appendHint = arg2 as n4.j0
            if ((first as n4.t0_2) == n4.t0_2.PREPEND) {
                val hint = second as n4.r4_2?
                prependHint.a = hint
                if (hint != null) {
                    prependHint.b.e(hint)
                }
            } else {
                val hint = second as n4.r4_2?
                appendHint.a = hint
                if (hint != null) {
                    appendHint.b.e(hint)
                }
            }
            Unit
        }
        12 -> {
            // Kind 12 sets the manager's radioGroup flag to false before anything else. It then
            // hands N0 a PurchaseCheckCoroutine built from the manager, the customer info, the
            // callback in second and the transaction, which may be null, together with the
            // manager's scope.
            val transaction = arg1 as StoreTransaction?
            val info = arg2 as CustomerInfo
            val purchaseManager = first as PurchaseManager
            purchaseManager.radioGroup = false
            val block = PurchaseCheckCoroutine(purchaseManager, info, second as (Any?) -> Any?, transaction, null)
            d0.j1_2.N0(purchaseManager.scope, null, null, block, 3)
            Unit
        }
        15 -> {
            // Kind 15 refreshes the subscription for the captured user through the repository,
            // which must be a PurchaseManager, when a purchase result is present. Only a null
            // result together with a known store sets the screen straight to SUBSCRIBED with that
            // store.
            val info = arg1 as CustomerInfo?
            if ((arg2 as PurchaseResult?) != null) {
                val repository = (first as SubscriptionViewModel).purchaseRepository
                (repository as PurchaseManager).refreshSubscription(second as LoggedInUser)
            } else {
                // Store of the first active entitlement that reports one
                val store = info?.entitlements?.active?.entries?.firstNotNullOfOrNull { it.value.store }
                // A null info or no active entitlement with a store also ends in the refresh call,
                // so refresh is the path whenever no store can be shown.
                if (store == null) {
                    val repository = (first as SubscriptionViewModel).purchaseRepository
                    (repository as PurchaseManager).refreshSubscription(second as LoggedInUser)
                } else {
                    (first as SubscriptionViewModel).updateState(
                        SubscriptionUiState(
                            SubscriptionScreenState(
                                SubscriptionState(
                                    SubscriptionContentData(
                                        com.landeto.redi.R.string.sharpen_plus,
                                        com.landeto.redi.R.string.subscribed_subtitle, null, null, null,
                                        SubscriptionStatus.SUBSCRIBED, null, null, null, null, store, null, 2560,
                                    ),
                                    null,
                                ),
                                null,
                            ),
                        ),
                    )
                }
            }
            Unit
        }
        16 -> {
            // Kind 16 returns a paragraph for the text in first. It merges the current
            // AppTextStyle with field a of the m2.k_2 held in second's value through x1.d0_2.a. It
            // then adds the density and the Context-based font resolver that the composer returns
            // through y, and passes the value named emptyList for both list parameters.
            val composer = arg1 as m0.j_2
            (arg2 as Number).toInt()
            composer.e(1314758519)
            val text = first as String
            val baseStyle = AppTextStyle.current(composer)
            val style = x1.d0_2.a(
                16777213, 0L, ((second as m0.m1_2).value as m2.k_2).a, 0L, 0L, null, baseStyle,
                null, null, null, null, null,
            )
            val density = composer.y(androidx.compose.ui.platform.h1_2.e) as m2.b_2
            val fontResolver = kotlin.jvm.internal.p_2.O0(composer.y(androidx.compose.ui.platform.p0_2.b) as Context)
            val emptyList = sn.l0_2.b
            val paragraph = to.i0.z(style, fontResolver, density, text, emptyList, emptyList)
            // The call to e at the start of this branch is followed by F before the paragraph is
            // returned, so new work belongs between them.
            composer.F()
            paragraph
        }
        17 -> {
            // Kind 17 navigates the captured controller to the route NavigationKey builds from the
            // card type, the course id and the course state's selected date. The date is formatted
            // only when it is present; otherwise null is passed, so DateFormats never receives
            // null.
            val courseId = arg1 as String
            val type = arg2 as CardItem
            val navController = first as cm.b_2
            val selectedDate = (second as CourseState).selectedDate
            vd.b_2.p1(
                navController,
                NavigationKey.route(
                    type, if (selectedDate != null) DateFormats.format(selectedDate) else null, null, courseId, false,
                ),
                null,
                6,
            )
            Unit
        }
        18 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        19 -> {
            // Kind 19 passes the course id and a new ContentCardHistory wrapping the captured
            // second value to the two-argument lambda in first, and drops its result.
            val courseId = arg1 as String
            (first as (Any?, Any?) -> Any?).invoke(courseId, ContentCardHistory(second as dp.q_2))
            Unit
        }
        20 -> {
            // Kind 20 calls the one-argument callback with the achievement first, then the
            // two-argument one with the achievement and title. If the first callback throws, the
            // second never runs.
            val achievement = arg1 as CompletedAchievement
            val title = arg2 as String
            (first as (Any?) -> Any?).invoke(achievement)
            (second as (Any?, Any?) -> Any?).invoke(achievement, title)
            Unit
        }
        21 -> {
            // Kinds 21 and 22 differ only inside invokeCreateModifier, which checks kind again;
            // its modifier is this call's result. The Int argument is cast, so anything but a
            // Number throws.
            val composer = arg1 as m0.j_2
            (arg2 as Number).toInt()
            composer.invokeCreateModifier()
        }
        22 -> {
            val composer = arg1 as m0.j_2
            (arg2 as Number).toInt()
            composer.invokeCreateModifier()
        }
        23 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        24 -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
        else -> {
            (arg1 as m0.j_2).renderContent((arg2 as Number).toInt())
        }
    }

    /** Builds the composed modifier for kinds 21 and 22. */
    private fun m0.j_2.invokeCreateModifier(): x0.m_2 {
        // Both branches start from the same base modifier x0.j_2.c and call F before returning.
        val modifier = x0.j_2.c
        when (kind) {
            // Kind 21 reads field b of the m2.d_2 held in both captured states. first's value goes
            // to d_2.g on the base modifier, and second's is the fourth float passed to a_2.z,
            // with the other three floats set to 0.
            21 -> {
                e(1844984051)
                val result = androidx.compose.foundation.layout.a_2.z(
                    androidx.compose.foundation.layout.d_2.g(modifier, ((first as t3_2Value).value as m2.d_2).b),
                    0.0f, 0.0f, 0.0f, ((second as t3_2Value).value as m2.d_2).b,
                    7,
                )
                F()
                return result
            }
            else -> {
                // Every kind except 21 lands here, though only 22 arrives from invoke. The
                // callback in first is passed to m1.i0.a directly and is also built into the
                // vi.q0_2 with the scope in second, so both receive the same onEvent instance.
                e(-1524956405)
                val onEvent = first as (Any?) -> Any?
                val result = m1.i0.a(modifier, onEvent, vi.q0_2(second as to.e0_2, onEvent, null))
                F()
                return result
            }
        }
    }

    /** Composable bodies; skipped when nothing changed and the composer allows skipping. */
    private fun m0.j_2.renderContent(changed: Int) {
        // The result of f() is compared with empty by identity in kinds 18, 23 and the default
        // branch. A match, or true from H, builds a new value and passes it to B; otherwise the
        // value from f() is reused.
        val empty = `in`.x_2.p
        val modifier = x0.j_2.c
        when (kind) {
            2 -> {
                // Every branch below repeats this test. With changed 2 or 6, masking with 0xb
                // gives 2, so v() runs instead of the body when r() is true. With changed 3 or 10,
                // the result is 3 or 10 and the body always runs.
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    val itemProvider = first as y.t_2
                    val items = itemProvider.b.invoke() as y.v_2
                    val itemState = second as y.s_2
                    // The cached index in itemState.c is used only if it is below items.a() and
                    // items.b at that index equals the stored key; otherwise items.c searches for
                    // the key. Example: the key was cached at 3 but the list now has size 3, so 3
                    // >= 3 forces a search.
                    var index = itemState.c
                    val key = itemState.a
                    // Look the key up again when the cached index no longer points at it
                    if (index >= items.a() || items.b(index) != key) {
                        index = items.c(key)
                        // A result of -1 leaves the cache untouched, so a later run searches again
                        // instead of keeping the miss.
                        if (index != -1) {
                            itemState.c = index
                        }
                    }
                    // active is passed to m and c before the choice. W runs only when the index
                    // was found; otherwise n receives c's result. d() and the keyed vb.a_2.p call
                    // run on both paths.
                    val active = index != -1
                    m(active)
                    val activeChanged = c(active)
                    if (active) {
                        to.i0.W(items, itemProvider.a, index, itemState.a, this, 0)
                    } else {
                        n(activeChanged)
                    }
                    d()
                    vb.a_2.p(key, p.v_2(itemState, 16), this)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    // Kind 4 passes fields g and h of node.h, and this composer, to content.I.
                    val content = first as eo.d_2
                    val node = second as g1.n0_2
                    content.I(node.h.g, node.h.h, this, 0)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    d0.j1_2.D(first as g1.l0_2, second as Map<Any?, Any?>, this, 64, 0)
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    // Kind 6 reads the Boolean from first's state e on each run that is not
                    // skipped. It invokes the content lambda in second with 0 only while that flag
                    // is true, using the same m, c, n, d pattern as kind 2.
                    val showContent = (first as p1.b0_2).e.value as Boolean
                    val content = second as (Any?, Any?) -> Any?
                    m(showContent)
                    val showChanged = c(showContent)
                    if (showContent) {
                        content.invoke(this, 0)
                    } else {
                        n(showChanged)
                    }
                    d()
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    // Kind 7 builds an r.y0_2 from 15, the captured m0.k1_2 and the argument array
                    // in second, and passes it as the second argument to g0.t1_2.a.
                    g0.t1_2.a(
                        j2.a_2.a, r.y0_2(15, first as m0.k1_2, second as Array<Any?>), null, null, null, null,
                        0L, 0L, null, this, 6, 508,
                    )
                }
            }
            8 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    // Kind 8 passes 0 to draw.a_2.a while positionProvider cannot calculate a
                    // position and 1 once it can. The node below is emitted in both cases.
                    val positionProvider = first as o2.s_2
                    val boxModifier = androidx.compose.ui.draw.a_2.a(
                        androidx.compose.ui.layout.a_2.p(
                            v1.l_2.a(modifier, false, o2.c_2.l),
                            o2.h_2(positionProvider, 1),
                        ),
                        if (!positionProvider.canCalculatePosition) 0.0f else 1.0f,
                    )
                    // The content lambda is built by y0 from the state in second and runs after
                    // the node setup below, invoked with 6.
                    val content = to.i0.y0(606497925, this, o2.d_2(second as t3_2Value, 2))
                    e(1406149896)
                    val measurePolicy = r.j1_2.g
                    e(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(this)
                    val localMap = z()
                    val factory = r1.g_2.b
                    val skippableUpdate = androidx.compose.ui.layout.a_2.m(boxModifier)
                    // If s() is not an m0.d_2, J0 is called and a NullPointerException is thrown,
                    // so none of the setup below runs.
                    if (s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    q()
                    // l() chooses between t(factory) and A(). A true l(), or f() differing from
                    // the computed hash, also decides whether m4.b0_2.r receives the hash.
                    if (l()) {
                        t(factory)
                    } else {
                        A()
                    }
                    to.i0.H1(this, measurePolicy, r1.g_2.f)
                    to.i0.H1(this, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    if (l() || f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, this, compositeKeyHash, setCompositeKeyHash)
                    }
                    m4.b0_2.y(this, "composer", this, skippableUpdate, this, 0, 2058660585)
                    content.invoke(this, 6)
                    F()
                    G()
                    F()
                    F()
                }
            }
            9 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    (first as androidx.navigation.compose.k_2).l.invoke(second as m4.k_2, this, 8)
                }
            }
            10 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    val entry = first as m4.k_2
                    // Kind 10 requires the entry's c to be a navigation compose g_2; its k
                    // receives the captured scope, the entry and this composer.
                    val destination = entry.c as androidx.navigation.compose.g_2
                    val scope = second as p.r_2
                    destination.k.I(scope, entry, this, 72)
                }
            }
            18 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    val source = first as dp.q_2
                    val target = second as dp.q_2
                    e(1157296644)
                    // Only source is passed to H, so a change in target alone keeps the stored
                    // label state. A new o2.r_2 is built from target only when source changed or
                    // nothing was stored yet.
                    val sourceChanged = H(source)
                    var label = f()
                    if (sourceChanged || label === empty) {
                        label = d0.j1_2.i0(o2.r_2(target, 24))
                        B(label)
                    }
                    F()
                    val labelState = label as t3_2Value
                    // The label text is read from the state's value on each run that is not
                    // skipped. It is drawn with vertical padding from the theme spacing and the
                    // secondary label style.
                    vd.b_2.D(
                        androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, AppTheme.spacing(this).label.vertical, 1),
                        labelState.value as String, null, false,
                        TextStyles.secondaryLabel(AppComponents.typography(this)), null, 0L, null, null, null,
                        0L, null, null, 0, false, 0, 0, null, null, null, null, this, 0, 0, 0, 2097132,
                    )
                }
            }
            23 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    // A new ViewStateHandler is created on every run that is not skipped, and each
                    // of the four options passes it to H to decide whether its click lambda is
                    // rebuilt.
                    val viewStateHandler = ViewStateHandler(first as ListScreenViewModel, 1)
                    val columnModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val currentSort = second as SortOrder
                    e(-483455358)
                    val measurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, this)
                    e(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(this)
                    val localMap = z()
                    val factory = r1.g_2.b
                    val skippableUpdate = androidx.compose.ui.layout.a_2.m(columnModifier)
                    if (s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    q()
                    if (l()) {
                        t(factory)
                    } else {
                        A()
                    }
                    to.i0.H1(this, measurePolicy, r1.g_2.f)
                    to.i0.H1(this, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    if (l() || f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, this, compositeKeyHash, setCompositeKeyHash)
                    }
                    m4.b0_2.y(this, "composer", this, skippableUpdate, this, 0, 2058660585)

                    // Each option's flag to Z0 is true only when currentSort equals its order, so
                    // at most one of the four is marked. An order outside these four marks none.
                    val highestSelected = currentSort == SortOrder.HIGHEST
                    e(1157296644)
                    val handlerChanged = H(viewStateHandler)
                    var onHighest = f()
                    if (handlerChanged || onHighest === empty) {
                        // The Highest option's callback is an r1.c1_2 built with 29 and the
                        // handler. The other three use SortOptionSelected with 0, 1 and 2.
                        onHighest = r1.c1_2(29, viewStateHandler)
                        B(onHighest)
                    }
                    F()
                    y1.u_2.Z0(48, 1, this, null, "Highest first", onHighest as () -> Any?, highestSelected)
                    // A C0 call with the horizontal inset follows each of the first three rows;
                    // none follows the Oldest row.
                    of.v0_2.C0(
                        0.0f, 0.0f, 0, 14, 0L, this,
                        androidx.compose.foundation.layout.a_2.x(modifier, AppTheme.spacing(this).horizontalInset, 0.0f, 2),
                    )

                    val lowestSelected = currentSort == SortOrder.LOWEST
                    e(1157296644)
                    val handlerChanged2 = H(viewStateHandler)
                    var onLowest = f()
                    if (handlerChanged2 || onLowest === empty) {
                        onLowest = SortOptionSelected(0, viewStateHandler)
                        B(onLowest)
                    }
                    F()
                    y1.u_2.Z0(48, 1, this, null, "Lowest first", onLowest as () -> Any?, lowestSelected)
                    of.v0_2.C0(
                        0.0f, 0.0f, 0, 14, 0L, this,
                        androidx.compose.foundation.layout.a_2.x(modifier, AppTheme.spacing(this).horizontalInset, 0.0f, 2),
                    )

                    val latestSelected = currentSort == SortOrder.LATEST
                    e(1157296644)
                    val handlerChanged3 = H(viewStateHandler)
                    var onLatest = f()
                    if (handlerChanged3 || onLatest === empty) {
                        onLatest = SortOptionSelected(1, viewStateHandler)
                        B(onLatest)
                    }
                    F()
                    y1.u_2.Z0(48, 1, this, null, "Newest first", onLatest as () -> Any?, latestSelected)
                    of.v0_2.C0(
                        0.0f, 0.0f, 0, 14, 0L, this,
                        androidx.compose.foundation.layout.a_2.x(modifier, AppTheme.spacing(this).horizontalInset, 0.0f, 2),
                    )

                    val oldestSelected = currentSort == SortOrder.OLDEST
                    e(1157296644)
                    val handlerChanged4 = H(viewStateHandler)
                    var onOldest = f()
                    if (handlerChanged4 || onOldest === empty) {
                        onOldest = SortOptionSelected(2, viewStateHandler)
                        B(onOldest)
                    }
                    F()
                    y1.u_2.Z0(48, 1, this, null, "Oldest first", onOldest as () -> Any?, oldestSelected)
                    m4.b0_2.x(this)
                }
            }
            24 -> {
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    // Kind 24 plays the descriptor from first, passed through sn.z_2.b, with the
                    // captured VideoPlayerViewModel. It uses the VideoDefaults controls, overlay
                    // and caption styles, DEFAULT mode, true and 25 in the PlayerConfig.
                    val descriptors = sn.z_2.b((first as SectionDescriptor).descriptor)
                    val mode = PlaybackMode.DEFAULT
                    VideoViewKt.VideoPlayer(
                        VideoViewKt.rememberPlayerState(
                            PlayerConfig(
                                VideoDefaults.controlsStyle, VideoDefaults.overlayStyle, VideoDefaults.captionStyle,
                                mode, true, 25,
                            ),
                            second as VideoPlayerViewModel,
                            descriptors, null, null, this, 8,
                        ),
                        PlayerModifiers.defaultModifier(),
                        PlayerControls.standard, false, null, VideoContent.defaultOverlay,
                        this, 197000, 24,
                    )
                }
            }
            else -> {
                // The default branch serves kinds 13, 14 and any kind with no branch of its own.
                // It draws a submit button that is enabled while the Boolean in second's state is
                // false.
                if ((changed and 0xb) == 2 && r()) {
                    v()
                } else {
                    val components = AppComponents.shared
                    val label = kotlin.jvm.internal.p_2.Y1(com.landeto.redi.R.string.button_submit, this)
                    val enabled = !((second as m0.m1_2).value as Boolean)
                    val onSubmit = first as () -> Any?
                    e(1157296644)
                    val onSubmitChanged = H(onSubmit)
                    var onClick = f()
                    if (onSubmitChanged || onClick === empty) {
                        // The click handler is an ActionLambda built with 4 and the callback in
                        // first. It is rebuilt only when H reports a change in first or nothing
                        // was stored.
                        onClick = ActionLambda(4, onSubmit)
                        B(onClick)
                    }
                    F()
                    components.primaryButton(
                        null, enabled, label, 0, null, null, null, onClick as () -> Any?, this, 100663296, 121,
                    )
                }
            }
        }
    }
}

/**
 * Short name for m0.t3_2, used as the cast target in kinds 8, 18 and 21.
 */
private typealias t3_2Value = m0.t3_2
