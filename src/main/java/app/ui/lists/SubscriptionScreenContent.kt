/*
 * Builds one of two kinds of content, chosen by variant, from untyped slots cast back on use.
 * Variant 0 appends the subscription screen's items to a lazy list, ending with a
 * SubscriptionItemContent in variant 0 that draws the status-dependent item. Any other variant
 * registers three navigation destinations on a builder, all sharing one view model and nav
 * controller. The types held in the first to fifth slots differ between variants, so a caller must
 * fill them to match the variant it picks.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.lists

import android.content.Context
import app.home.ScreenContentLambda
import app.lambdas.NavigationContentLambda
import app.main.MainScreenLambda
import app.navigation4.LoginDestination
import app.navigation4.MainDestination
import app.navigation4.SplashScreenDestination
import app.paywall.SubscriptionLazyContent
import app.paywall.SubscriptionState2
import app.session.SessionInfo
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import m4.k0
import to.i0
import app.lazylist.v_2
import x0.m_2

/**
 * Shared lambda body: [variant] 0 fills the subscription screen's LazyColumn,
 * any other value registers the top-level navigation destinations.
 */
class SubscriptionScreenContent(
    private val flags: Int,
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val onNavigate: (Int) -> Unit
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val lazyColumn = arg as v_2
                val state = first as SubscriptionState
                v_2.a(lazyColumn, null, i0.z0(SubscriptionLazyContent(state, 6), true, -1085723358), 3)
                // The middle item is left out while loading. For example, LOADING gives two items
                // and any other status gives three.
                if (state.contentData.status != SubscriptionState2.LOADING) {
                    v_2.a(lazyColumn, null, i0.z0(SubscriptionLazyContent(state, 7), true, 220605181), 3)
                }
                v_2.a(
                    lazyColumn,
                    null,
                    i0.z0(
                        SubscriptionItemContent(
                            state, onNavigate, flags, second as () -> Unit, third as () -> Unit,
                            fourth as m_2, fifth as Context, 0
                        ),
                        true,
                        1566149337
                    ),
                    3
                )
            }
            else -> {
                // Destinations are registered in this order: splash, main, login. Only the first
                // two receive onNavigate and flags.
                val builder = arg as wl.d_2
                val model = first as TopLevelViewModel
                val navController = second as k0
                tk.d_2.p1(
                    builder,
                    SplashScreenDestination,
                    i0.z0(
                        NavigationContentLambda(model, onNavigate, flags, navController, third as SessionInfo),
                        true,
                        592150487
                    )
                )
                tk.d_2.p1(
                    builder,
                    MainDestination,
                    i0.z0(
                        MainScreenLambda(
                            model, onNavigate, flags, fourth as LearnViewModelV2, fifth as ExploreViewModel,
                            navController, 0
                        ),
                        true,
                        1184893056
                    )
                )
                tk.d_2.p1(builder, LoginDestination, i0.z0(ScreenContentLambda(5, navController, model), true, -1301800481))
            }
        }
    }
}
