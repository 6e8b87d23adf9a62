/*
 * Packs many unrelated two-argument callbacks into one class. Each shared instance in the
 * companion carries a fixed variant number, and invoke switches on it to cast its two arguments
 * and run that case. The cases set view properties, complete a pending update with an error, write
 * navigation state into a Bundle, merge pairs of records, and emit Compose content or modifiers.
 * Composable variants receive the composer and a changed-flags Int, and invoke hands them to
 * renderContent or createModifier. Those two methods switch on variant again, so a variant number
 * must be handled consistently in both places.
 */
package app.ui.compose2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import sharpen.m6_2
import sharpen.n6_2
import sharpen.o6_2
import sharpen.p6_2
import sharpen.q6_2
import com.landeto.redi.data.LoadableError
import com.revenuecat.purchases.CustomerInfo
import app.textfield.j1_2
import app.content.a1_2
import g1.f0_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.compose.a0_2
import m4.b0_2
import m4.l_2
import m4.r_2
import m4.y0_2
import app.ui3.v0_2
import rn.n_2
import s3.p1_2
import sn.u0_2
import to.i0
import to.i2_2
import to.o_2
import to.p_2
import app.ui4.t_2
import v6.e0_2
import v6.g0_2
import app.lazylist.v_2
import x0.m_2
import x1.d0_2

/**
 * Arity is 2, as passed to Lambda(2); the variant is fixed at construction, so one instance always
 * runs the same case.
 */
class ComposeLambda(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Thirty shared instances with variants 0 through 29. The field names are labels only;
     * behavior comes solely from the number passed in.
     */
    companion object {
        @JvmField val ViewCompositionStrategy_ViewDisposedOrDetachedFromWindowLifecycle = ComposeLambda(0)
        @JvmField val ComposeView_onRtlPropertiesChanged_block = ComposeLambda(1)
        @JvmField val PlaceholderScreenTests_captionShown_assertBottomStartBottomCaption = ComposeLambda(2)
        @JvmField val PlaceholderScreenTests_captionShown_assertUpperBottomCaption = ComposeLambda(3)
        @JvmField val DataStoreBookmarkDataSource_snapshotBackStack = ComposeLambda(4)
        @JvmField val RediEncryptedPrefs_WorkerTasks_isUserLoggedInUseCase_throwable_to_handleDataStoreException = ComposeLambda(5)
        @JvmField val RootTransitions_dockQuizTransition = ComposeLambda(6)
        @JvmField val LifecycleElement_lambda_enqueue_element = ComposeLambda(7)
        @JvmField val LiveDataStream_setValue_lengthProvider = ComposeLambda(8)
        @JvmField val DataStoreBookmarkDataSource_resolveRecord = ComposeLambda(9)
        @JvmField val DataStoreBookmarkDataSource_resolveEntry = ComposeLambda(10)
        @JvmField val DataStoreBookmarkDataSource_childDepth = ComposeLambda(11)
        @JvmField val CompareRecords_lambda_Daily = ComposeLambda(12)
        @JvmField val CompareRecords_lambda_Int = ComposeLambda(13)
        @JvmField val CompareRecords_lambda_Long = ComposeLambda(14)
        @JvmField val CompareRecords_lambda_Double = ComposeLambda(15)
        @JvmField val CompareRecords_Boolean_lambda = ComposeLambda(16)
        @JvmField val PollScreen_dismiss_clearRecoverable_ignore = ComposeLambda(17)
        @JvmField val RediApp_bottomBar = ComposeLambda(18)
        @JvmField val HomeScreen_errorBanner = ComposeLambda(19)
        @JvmField val PollScreen_errorBar = ComposeLambda(20)
        @JvmField val AnswerReview_Modifier_if_isCorrect_padding = ComposeLambda(21)
        @JvmField val SearchWebViewScreen_webView_webChromeClient_FrameLayout_android_indicator = ComposeLambda(22)
        @JvmField val SearchWebViewScreen_webView2_webChromeClient_FrameLayout_android_indicator = ComposeLambda(23)
        @JvmField val HomeScreen_sidebar_Box_fillMaxSize_noRipple_onClick = ComposeLambda(24)
        @JvmField val VideoScreen_native_ui_fillMaxWidth = ComposeLambda(25)
        @JvmField val BottomNavigationBar_NavigationBar_padding_WindowInsets_navigationBars = ComposeLambda(26)
        @JvmField val BottomNavigationBar_NavigationBar_NewNavigationBarItem_dragDropSwapRestDp_indicatorContent = ComposeLambda(27)
        @JvmField val HomeScreen_trayContent = ComposeLambda(28)
        @JvmField val StreakPill_streakPillMinHeight = ComposeLambda(29)
    }

    /**
     * Returns the modifier for variants 21, 24, 25 and 26. Any other variant gets the else
     * branch's fillMax modifier, and from invoke that means variant 28. Each branch brackets its
     * work between composer.e with its own key and composer.F.
     */
    fun createModifier(composer: m0.j_2): m_2 = when (variant) {
        21 -> { // AnswerReview_Modifier_if_isCorrect_padding
            composer.e(1020397344)
            val resources = a0_2.a
            val padding = androidx.compose.ui.draw.a_2.a(x0.j_2.c, 0f)
            composer.F()
            padding
        }
        24 -> { // HomeScreen_sidebar_Box_fillMaxSize_noRipple_onClick
            composer.e(-1942940287)
            val resources = a0_2.a
            val clickable = androidx.compose.foundation.a_2.k(x0.j_2.c, false, ng.e_2.w, 6)
            composer.F()
            clickable
        }
        25 -> { // VideoScreen_native_ui_fillMaxWidth
            composer.e(1158819292)
            val resources = a0_2.a
            val fillWidth = androidx.compose.foundation.layout.d_2.e(x0.j_2.c, 1.0f)
            composer.F()
            fillWidth
        }
        26 -> { // BottomNavigationBar_NavigationBar_padding_WindowInsets_navigationBars
            composer.e(-1609076627)
            val resources = a0_2.a
            // Only the last padding argument is set, read from ck.b_2.b(composer).j.d; the three
            // leading values are 0f.
            val bottomPadding = androidx.compose.foundation.layout.a_2.z(x0.j_2.c, 0f, 0f, 0f, ck.b_2.b(composer).j.d, 7)
            composer.F()
            bottomPadding
        }
        else -> {
            composer.e(-1370626646)
            val resources = a0_2.a
            val fillMax = androidx.compose.foundation.layout.a_2.x(x0.j_2.c, 0f, 1, 1)
            composer.F()
            fillMax
        }
    }

    /**
     * Emits content for variants 2, 3, 18, 20, 22 and 23, and for 27 through the else branch. Each
     * case masks changed with 0xb (binary 1011). It calls composer.v() instead of emitting only
     * when the masked result is 2 and composer.r() is true. For example, changed 6 masks to 2,
     * while changed 4 masks to 0 and always renders.
     */
    fun renderContent(composer: m0.j_2, changed: Int) {
        when (variant) {
            // Same test written inverted; variants 2 and 3 emit nothing in either branch beyond
            // reading a0_2.a.
            2, 3 -> if (changed and 0xb != 2 || !composer.r()) {
                val resources = a0_2.a
            } else composer.v()

            // Builds a node from a measure policy, the local map and nodeFactory, then places one
            // child through boxScope.a with o6.f_2.D.
            18 -> if (changed and 0xb == 2 && composer.r()) composer.v() else {
                val resources = a0_2.a
                val modifier = x0.j_2.c
                val heightModifier = androidx.compose.foundation.layout.d_2.d(modifier)
                composer.e(733328855)
                val boxMeasurePolicy = t_2.c(o6.f_2.z, false, composer)
                composer.e(-1323940314)
                val keyHash = j1_2.A0(composer)
                val localMap = composer.z()
                val nodeFactory: u0.m_2 = r1.g_2.b
                val content = androidx.compose.ui.layout.a_2.m(heightModifier)
                // If composer.s() is not an m0.d_2, j1_2.J0() runs and a NullPointerException is
                // thrown, so no node is created.
                if (composer.s() !is m0.d_2) {
                    j1_2.J0()
                    throw NullPointerException()
                }
                composer.q()
                // Creates the node through nodeFactory when composer.l() is true; otherwise
                // composer.A() is called instead.
                if (composer.l()) composer.t(nodeFactory) else composer.A()
                i0.H1(composer, boxMeasurePolicy, r1.g_2.f)
                i0.H1(composer, localMap, r1.g_2.e)
                val setKeyHash: f0_2 = r1.g_2.i
                // keyHash is written only when l() is true or the stored f() differs, so an
                // unchanged hash is not set again.
                if (composer.l() || composer.f() != keyHash) {
                    b0_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                b0_2.t(0, content, b0_2.n(composer, "composer", composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                m5.a_2.h.m(boxScope.a(modifier, o6.f_2.D), composer, 48, 0)
                // These closing calls must keep this order and count to match the calls opened
                // above. Adding or removing an opening step needs a matching change here.
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            }
            20 -> if (changed and 0xb == 2 && composer.r()) composer.v() else {
                val resources = a0_2.a
                v0_2.D0(0f, 0f, 0, 15, 0L, composer, null)
            }
            22, 23 -> if (changed and 0xb == 2 && composer.r()) composer.v() else {
                val resources = a0_2.a
                a1_2.a.a(composer, 6)
            }
            else -> if (changed and 0xb == 2 && composer.r()) composer.v() else {
                val resources = a0_2.a
                // Variant 27 lands here and draws the ic_close drawable.
                androidx.compose.foundation.a_2.b(v0_2.C2(com.landeto.redi.R.drawable.ic_close, composer), null, null, null, null, 0f, null, composer, 56, 124)
            }
        }
    }

    /**
     * Entry point for every variant. It casts p1 and p2 to the types each case expects, so a wrong
     * argument type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val node = p1 as androidx.compose.ui.node.a_2
                val owner = p2 as y4.e_2
                // Sets the saved-state registry owner on the View that i2_2.G returns for the
                // node.
                i2_2.G(node).setSavedStateRegistryOwner(owner)
                return kotlin.Unit
            }
            1 -> {
                val node = p1 as androidx.compose.ui.node.a_2
                val direction = p2 as m2.j_2
                val view: View = i2_2.G(node)
                // Maps Ltr to 0 and Rtl to 1, Android's View layout-direction values; any other
                // direction throws rn.n_2.
                view.layoutDirection = if (direction == m2.j_2.Ltr) 0 else if (direction == m2.j_2.Rtl) 1 else throw n_2()
                return kotlin.Unit
            }
            // Variant 27 is listed here too and is drawn by renderContent's else branch.
            2, 3, 18, 20, 22, 23, 27 -> {
                renderContent(p1 as m0.j_2, ((p2 as Number).toInt()))
                return kotlin.Unit
            }
            4 -> {
                val msg = p1 as s3.v0_2
                val cause = p2 as Throwable?
                val completion: o_2 = msg.b
                // A null cause is replaced with a CancellationException, so h0 always receives a
                // non-null Throwable.
                val error: Throwable = cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                (completion as p_2).h0(error)
                return kotlin.Unit
            }
            // Ignores both arguments and returns a new p1_2 on each call.
            5 -> return p1_2()
            // Writes controller state into a Bundle that is created lazily; p1 is only cast. Each
            // section below creates the Bundle only if it needs it. result stays null when every
            // section is empty and controller.f is false.
            6 -> {
                p1 as u0.c_2
                val controller: r_2 = p2 as m4.k0
                var result: Bundle? = null
                val savedStates = ArrayList<String>()
                val navigatorStateBundle = Bundle()
                for ((name, navigator) in u0_2.n(controller.w.a).entries) {
                    // Entries are only type-checked; nothing is added to savedStates.
                    name as String
                    navigator as y0_2
                }
                if (!savedStates.isEmpty()) {
                    result = Bundle()
                    navigatorStateBundle.putStringArrayList("android-support-nav:controller:navigatorState:names", savedStates)
                    result.putBundle("android-support-nav:controller:navigatorState", navigatorStateBundle)
                }
                val backQueue = controller.g
                if (!backQueue.isEmpty()) {
                    if (result == null) {
                        result = Bundle()
                    }
                    // The array is sized by backQueue.d and filled in iteration order, with each
                    // entry wrapped in l_2.
                    val backStackStates = arrayOfNulls<Parcelable>(backQueue.d)
                    var index = 0
                    val it = backQueue.iterator()
                    while (it.hasNext()) {
                        val entry = it.next() as m4.k_2
                        backStackStates[index++] = l_2(entry)
                    }
                    result.putParcelableArray("android-support-nav:controller:backStack", backStackStates)
                }
                val idMap = controller.n
                if (!idMap.isEmpty()) {
                    if (result == null) {
                        result = Bundle()
                    }
                    // Keys and values go into two parallel arrays in the map's iteration order, so
                    // position i in each matches. For example, {5: "a", 7: "b"} gives [5, 7] and
                    // ["a", "b"].
                    val backStackDestIds = IntArray(idMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((key, value) in idMap) {
                        val destId = (key as Number).toInt()
                        val id = value as String
                        backStackDestIds[index] = destId
                        backStackIds.add(id)
                        index++
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    result.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds)
                }
                val stateMap = controller.o
                if (!stateMap.isEmpty()) {
                    if (result == null) {
                        result = Bundle()
                    }
                    val backStackTags = ArrayList<String>()
                    // Each tag gets its own array under a key built by b0_2.i from the prefix and
                    // the tag. The tag list stored after the loop allows each per-tag entry to be
                    // located.
                    for ((key, states) in stateMap.entries) {
                        val taskTag = key as String
                        val value = states as sn.r_2<*>
                        backStackTags.add(taskTag)
                        val taskBackStack = arrayOfNulls<Parcelable>(value.d)
                        value.forEachIndexed { index, state -> taskBackStack[index] = state as l_2 }
                        result.putParcelableArray(b0_2.i("android-support-nav:controller:backStackStates:", taskTag), taskBackStack)
                    }
                    result.putStringArrayList("android-support-nav:controller:backStackStates", backStackTags)
                }
                // The deep-link flag is written only when true; a false value leaves no key.
                if (controller.f) {
                    if (result == null) {
                        result = Bundle()
                    }
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", controller.f)
                }
                return result
            }
            7 -> {
                val acc = p1 as g0_2; val element = p2 as e0_2
                val removed = acc.c(element.key)
                // Identity check against the v6.b0_2.b marker. Any other result from acc.c is
                // paired with the element in a v6.n_2; the marker itself returns the element
                // unchanged.
                return if (removed !== v6.b0_2.b) v6.n_2(element, removed) else element
            }
            // Sums the size of vd.b_2.n0(key) and record.d, with a null record counting as 0. For
            // example, size 3 and d 2 give 5, or 3 if record is null.
            8 -> { val key = p1 as String; val record = p2 as c7.f_2?; return vd.b_2.n0(key).size + (record?.d ?: 0) }
            9 -> { val key = p1 as String; val record = p2 as String; return h7.c_2(key, record) }
            10 -> { val key = p1 as String; val record = p2 as String; return h7.e_2(key, record) }
            // The changed Int is cast but unused. The composer.e/F pair wraps only a read of
            // a0_2.a, and the result is always true.
            11 -> {
                val composer = p1 as m0.j_2
                ((p2 as Number).toInt())
                composer.e(1973796250)
                val resources = a0_2.a
                composer.F()
                return true
            }
            // Merges two records. e and f are summed when current's value is non-null, with a null
            // future value adding 0; otherwise future's value is taken as is and may be null. The
            // percentage is go.c_2.c of e*100/(e+f): 0 when e+f is 0, and null if either total is
            // null. The c flag is ORed. Example: e totals 3+1=4 and f totals 1+3=4, giving
            // go.c_2.c(400f/8 = 50f).
            12 -> {
                val current = p1 as m6_2
                val futureVal = p2 as m6_2
                val currentE = current.e
                val totalE: Int? = if (currentE != null) { val base = currentE; val futureE = futureVal.e; base + (futureE?.toInt() ?: 0) } else futureVal.e
                val currentF = current.f
                val totalF: Int? = if (currentF != null) { val base = currentF; val futureF = futureVal.f; base + (futureF?.toInt() ?: 0) } else futureVal.f
                val percentage: Int? = if (totalE != null && totalF != null) {
                    val base = totalE
                    if (totalF.toInt() + base != 0) {
                        val scaled = totalE.toFloat() * 100f; val addend = totalE
                        go.c_2.c(scaled / (totalF.toInt() + addend))
                    } else 0
                } else null
                return m6_2.a(current, current.c || futureVal.c, percentage, totalE, totalF)
            }
            // Same merge as variant 12, for o6_2 records.
            13 -> {
                val current = p1 as o6_2
                val futureVal = p2 as o6_2
                val currentE = current.e
                val totalE: Int? = if (currentE != null) { val base = currentE; val futureE = futureVal.e; base + (futureE?.toInt() ?: 0) } else futureVal.e
                val currentF = current.f
                val totalF: Int? = if (currentF != null) { val base = currentF; val futureF = futureVal.f; base + (futureF?.toInt() ?: 0) } else futureVal.f
                val percentage: Int? = if (totalE != null && totalF != null) {
                    val base = totalE
                    if (totalF.toInt() + base != 0) {
                        val scaled = totalE.toFloat() * 100f; val addend = totalE
                        go.c_2.c(scaled / (totalF.toInt() + addend))
                    } else 0
                } else null
                return o6_2.a(current, current.c || futureVal.c, percentage, totalE, totalF)
            }
            // Same merge as variant 12, for p6_2 records.
            14 -> {
                val current = p1 as p6_2
                val futureVal = p2 as p6_2
                val currentE = current.e
                val totalE: Int? = if (currentE != null) { val base = currentE; val futureE = futureVal.e; base + (futureE?.toInt() ?: 0) } else futureVal.e
                val currentF = current.f
                val totalF: Int? = if (currentF != null) { val base = currentF; val futureF = futureVal.f; base + (futureF?.toInt() ?: 0) } else futureVal.f
                val percentage: Int? = if (totalE != null && totalF != null) {
                    val base = totalE
                    if (totalF.toInt() + base != 0) {
                        val scaled = totalE.toFloat() * 100f; val addend = totalE
                        go.c_2.c(scaled / (totalF.toInt() + addend))
                    } else 0
                } else null
                return p6_2.a(current, current.c || futureVal.c, percentage, totalE, totalF)
            }
            // Only the c flag and d are merged. d is summed when current's d is non-null;
            // otherwise future's d is used. For example, 1.5 and null give 1.5, and null and 2.0
            // give 2.0.
            15 -> {
                val current = p1 as n6_2
                val futureVal = p2 as n6_2
                val mean = if (current.c || futureVal.c) true else false
                val currentD = current.d
                val totalD: Double? = if (currentD != null) { val base = currentD; val futureD = futureVal.d; base + (futureD ?: 0.0) } else futureVal.d
                return n6_2.a(current, mean, totalD)
            }
            // Only the c flag is merged, by OR.
            16 -> {
                val current = p1 as q6_2
                val futureVal = p2 as q6_2
                return q6_2.a(current, current.c || futureVal.c)
            }
            // Both arguments are only cast; nothing else happens.
            17 -> { p1 as CustomerInfo; p2 as Boolean; return kotlin.Unit }
            // Passes the error, through p.h_2 and i0.z0, to v_2.a for the receiver.
            19 -> { val receiver = p1 as v_2; val error = p2 as LoadableError; v_2.a(receiver, null, i0.z0(p.h_2(error, 5), true, -1994433249), 3); return kotlin.Unit }
            // Variant 28 has no case in createModifier and gets its else modifier; changed is cast
            // but unused.
            21, 24, 25, 26, 28 -> {
                val composer = p1 as m0.j_2
                ((p2 as Number).toInt())
                return createModifier(composer)
            }
            else -> {
                val composer = p1 as m0.j_2
                ((p2 as Number).toInt())
                composer.e(-1218649502)
                val resources = a0_2.a
                val configuration = composer.y(g0.p6_2.a) as d0_2
                composer.F()
                return configuration
            }
        }
    }
}
