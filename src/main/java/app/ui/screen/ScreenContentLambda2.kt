/*
 * Bundles many Jetpack Compose bodies into one Function2<Composer, Int> object, and caseId picks
 * which body runs when the runtime invokes it. Each constructor stores its arguments in the same
 * five generic slots plus callback and changed, so the field a value lands in depends on which
 * constructor was used, and the render methods cast those slots back to the types they expect.
 * invoke sends id 12 to buildDragModifier, which returns a Modifier, and sends every other id to
 * renderContent, which emits UI and yields Unit. Several bodies use the remember pattern
 * (rememberedValue, a check against Composer.Empty or a changed key, then updateRememberedValue)
 * inside balanced replaceable groups, and several build layout nodes by hand. Case five composes
 * another instance built through the case-four constructor, so one instance can host another.
 */
package app.ui.screen

import actions.ActionLambda
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import callbacks.CallbackLambda
import com.landeto.redi.R
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import components.ScreenComponents
import drag.DragStopHandler
import handlers.HandlerLambda
import home.HomeLambda
import host.HostComposables
import kotlin.jvm.internal.Lambda
import learn.LearnParams
import learndata.LearnData
import learnevents.LearnEvents
import learnnav.LearnNavigator
import app.di.NavGraphs
import app.ui.screen.f0_2
import app.ui.screen.h_2
import app.ui.screen.i0
import app.ui.screen.i_2
import app.ui.screen.k_2
import app.ui.screen.s_2
import app.ui.screen.u0_2
import app.ui.screen.v0_2
import app.ui.screen.x_2
import screenstate.ScreenState
import app.settings2.SettingsState
import settings.ui.InfoItemClick
import settings.ui.LinkItemClick
import settings.ui.SettingsSectionLambda
import swipe.SwipeTarget
import theme.AppTheme
import theme.ThemeShapes
import uiactions.UiActions
import uiactions.UiActionsImpl

/**
 * Holds one case id, five untyped argument slots, a callback slot and the caller's changed bit
 * mask, all read by invoke and the render methods and never reassigned. The private constructor
 * fixes the slot order, and the secondary constructors only accept arguments in other orders and
 * types. Lambda(2) declares arity two to match Function2, and the unchecked-cast suppression
 * covers each case's casts. A slot holding a different type than its case expects fails with
 * ClassCastException at composition time.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2 private constructor(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val callback: Any?,
    val changed: Int
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    /**
     * Generic entry: caseId comes from the caller, and the callback is stored in the callback
     * slot, not in fifth.
     */
    constructor(
        changed: Int,
        caseId: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        callback: Function1<*, *>?
    ) : this(caseId, first, second, third, fourth, fifth, callback, changed)

    /**
     * Also generic: the two rn.e_2 arguments go to callback and fifth, while caseId still comes
     * from the caller.
     */
    constructor(
        first: Any?,
        second: Any?,
        changed: Int,
        callback: rn.e_2?,
        third: Any?,
        fourth: Any?,
        fifth: rn.e_2?,
        caseId: Int
    ) : this(caseId, first, second, third, fourth, fifth, callback, changed)

    /**
     * Fully generic form with callback in third position, for ids whose slot types fit none of the
     * typed constructors.
     */
    constructor(
        first: Any?,
        second: Any?,
        callback: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        caseId: Int
    ) : this(caseId, first, second, third, fourth, fifth, callback, changed)

    /**
     * Fixes caseId to 4, storing uiActions in fifth and onNavigate in callback, which is where
     * renderCaseFour reads them; renderCaseFive builds its inner content through this constructor.
     */
    constructor(
        navController: m4.k0?,
        topLevelViewModel: TopLevelViewModel?,
        learnViewModelV2: LearnViewModelV2?,
        exploreViewModel: ExploreViewModel?,
        onNavigate: Function1<*, *>?,
        changed: Int,
        uiActions: UiActionsImpl?
    ) : this(4, navController, topLevelViewModel, learnViewModelV2, exploreViewModel, uiActions, onNavigate, changed)

    /**
     * Fixes caseId to 1, putting transitionSpec into callback and modifier into second, so
     * renderCaseOne passes callback before second to keep the callee's argument order.
     */
    constructor(
        transition: q.q1_2<*>?,
        transitionSpec: Function1<*, *>?,
        modifier: Modifier?,
        enterTransition: u0_2?,
        exitTransition: v0_2?,
        content: eo.c_2?,
        changed: Int
    ) : this(1, transition, modifier, enterTransition, exitTransition, content, transitionSpec, changed)

    /**
     * Fixes caseId to 12, the only id invoke routes to buildDragModifier; boundsState lands in
     * fourth, target in fifth and onSettle in callback.
     */
    constructor(
        draggableState: s.b1_2?,
        density: m2.b_2?,
        offsetState: MutableState<*>?,
        onSettle: Function1<*, *>?,
        changed: Int,
        boundsState: MutableState<*>?,
        target: SwipeTarget?
    ) : this(12, draggableState, density, offsetState, boundsState, target, onSettle, changed)

    /**
     * Fixes caseId to 3; the argument named onEvent lands in fifth and the one named onResult in
     * callback, and renderCaseThree passes callback ahead of fifth to NavEntryContent.
     */
    constructor(
        scope: v.b0_2?,
        backStackEntry: m4.k_2?,
        materialState: g0.c3_2?,
        stateHolder: u0.e_2?,
        onEvent: Function1<*, *>?,
        onResult: Function1<*, *>?,
        changed: Int
    ) : this(3, scope, backStackEntry, materialState, stateHolder, onEvent, onResult, changed)

    /**
     * Fixes caseId to 10: modifier, state, sections and expanded fill first to fourth, onNavigate
     * goes to fifth and onEvent to callback.
     */
    constructor(
        modifier: Modifier?,
        changed: Int,
        state: SettingsState?,
        sections: LinkedHashMap<*, *>?,
        expanded: MutableState<*>?,
        onEvent: Function1<*, *>?,
        onNavigate: Function2<*, *, *>?
    ) : this(10, modifier, state, sections, expanded, onNavigate, onEvent, changed)

    /**
     * Fixes caseId to 11; onNavigate sits in third, context in fourth, navController in fifth and
     * onEvent in callback.
     */
    constructor(
        modifier: Modifier?,
        changed: Int,
        state: SettingsState?,
        onEvent: Function1<*, *>?,
        onNavigate: Function2<*, *, *>?,
        context: Context?,
        navController: m4.r_2?
    ) : this(11, modifier, state, onNavigate, context, navController, onEvent, changed)

    /**
     * Fixes caseId to 7; onBack is stored in fourth, navController in fifth and onEvent in
     * callback.
     */
    constructor(
        modifier: Modifier?,
        lifecycleOwner: androidx.lifecycle.w_2?,
        screenState: ScreenState?,
        onEvent: Function1<*, *>?,
        onBack: ActionLambda?,
        changed: Int,
        navController: m4.r_2?
    ) : this(7, modifier, lifecycleOwner, screenState, onBack, navController, onEvent, changed)

    /**
     * Fixes caseId to 8; onBack is stored in third, uiActions in fourth, navController in fifth
     * and onEvent in callback.
     */
    constructor(
        modifier: Modifier?,
        screenState: ScreenState?,
        onEvent: Function1<*, *>?,
        onBack: ActionLambda?,
        changed: Int,
        uiActions: UiActionsImpl?,
        navController: m4.r_2?
    ) : this(8, modifier, screenState, onBack, uiActions, navController, onEvent, changed)

    /**
     * Entry point the Compose runtime calls with the current composer and its changed flags; the
     * result is a Modifier for id 12 and Unit for every other id, so only id-12 instances return a
     * value worth reading.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return when (caseId) {
            // Case 12 builds a modifier instead of emitting content
            12 -> buildDragModifier(composer)
            else -> {
                // changedFlags reaches only the cases that test for skipping; the pass-through
                // cases use the stored changed value instead.
                renderContent(composer, changedFlags)
                Unit
            }
        }
    }

    /**
     * Dispatches on caseId alone. Id 12 has no branch here because invoke handles it, so a direct
     * call with 12, or with any id above 14, reaches renderCaseDefault.
     */
    fun renderContent(composer: Composer, changedFlags: Int) {
        when (caseId) {
            0 -> renderCaseZero(composer, changedFlags)
            1 -> renderCaseOne(composer)
            2 -> renderCaseTwo(composer)
            3 -> renderCaseThree(composer)
            4 -> renderCaseFour(composer, changedFlags)
            5 -> renderCaseFive(composer, changedFlags)
            6 -> renderCaseSix(composer, changedFlags)
            7 -> renderCaseSeven(composer, changedFlags)
            8 -> renderCaseEight(composer, changedFlags)
            9 -> renderCaseNine(composer)
            10 -> renderCaseTen(composer, changedFlags)
            11 -> renderCaseEleven(composer, changedFlags)
            13 -> renderCaseThirteen(composer)
            14 -> renderCaseFourteen(composer)
            else -> renderCaseDefault(composer)
        }
    }

    /**
     * Renders one child of an animated content switch. It remembers the content transform produced
     * by the transitionSpec in callback and picks an exit transition. It also tags the child with
     * whether its key in second equals transition.d(), then hands the key-scoped content to
     * vb.a_2.f.
     */
    private fun renderCaseZero(composer: Composer, changedFlags: Int) {
        // Skip test shared by every case that receives changedFlags: masking with 0xb keeps bits
        // 0, 1 and 3, and only the value 2 lets a skipping composer jump to the group end. For
        // example, flags 2 skip, while 3 or 10 rerun the body.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val transitionSpec = callback as (Any?) -> Any?
        val scope = third as x_2<*>
        // No key is compared here, so transitionSpec(scope) runs once for this slot and later
        // passes reuse that result even if callback changes.
        composer.startReplaceableGroup(-492369756)
        var rememberedTransform = composer.rememberedValue()
        if (rememberedTransform === Composer.Empty) {
            rememberedTransform = transitionSpec(scope) as i0
            composer.updateRememberedValue(rememberedTransform)
        }
        composer.endReplaceableGroup()
        val contentTransform = rememberedTransform as i0
        val transition = first as q.q1_2<*>
        val isInitial = transition.c().c() == second
        // The remembered exit is keyed on isInitial: composer.changed records the new value, and
        // the block reruns when that value flips or the slot is still empty.
        composer.startReplaceableGroup(1157296644)
        val initialChanged = composer.changed(isInitial as Any?)
        var rememberedExit = composer.rememberedValue()
        if (initialChanged || rememberedExit === Composer.Empty) {
            // The content that was shown first leaves without an exit animation
            rememberedExit = if (transition.c().c() == second) v0_2.b else (transitionSpec(scope) as i0).b
            composer.updateRememberedValue(rememberedExit)
        }
        composer.endReplaceableGroup()
        val exitTransition = rememberedExit as v0_2
        composer.startReplaceableGroup(-492369756)
        // Created once with the target test as it stood then; its c field is reassigned on every
        // pass further down, so the remembered object tracks the current target.
        var rememberedChildData = composer.rememberedValue()
        if (rememberedChildData === Composer.Empty) {
            val isTarget = second == transition.d()
            rememberedChildData = s_2(isTarget)
            composer.updateRememberedValue(rememberedChildData)
        }
        composer.endReplaceableGroup()
        val childData = rememberedChildData as s_2
        val enterTransition = contentTransform.a
        // The layout modifier wraps h_2 built from the remembered transform, and childData is
        // chained after it with then.
        val layoutModifier = androidx.compose.ui.layout.a_2.k(Modifier, h_2(contentTransform, 0))
        childData.c = second == transition.d()
        val modifier = layoutModifier.then(childData)
        val stateKey = second
        val visibility = i_2(stateKey, 0)
        val content = fourth as v0.s_2
        val contentLambda = fifth as eo.d_2
        val flags = changed
        // Only bits 1 to 3 of changed (mask 0xe) are forwarded, combined with 0x30000; for
        // example, changed 0x16 becomes 0x30006.
        vb.a_2.f(
            transition, visibility, modifier, enterTransition, exitTransition,
            to.i0.y0(-1894897681, composer, k_2(scope, stateKey, content, contentLambda, flags, 0)), composer,
            (changed and 0xe) or 0x30000, 0
        )
    }

    /**
     * Pass-through: the slots go to vb.a_2.d in the order first, callback, second, third, fourth,
     * fifth, with changed or-ed with 1 and run through F1 as the flags.
     */
    private fun renderCaseOne(composer: Composer) {
        vb.a_2.d(
            first as q.q1_2<*>, callback as Function1<*, *>, second as Modifier, third as u0_2, fourth as v0_2,
            fifth as eo.c_2, composer, d0.j1_2.F1(changed or 1)
        )
    }

    /**
     * Calls method c on the object in first and forwards second, callback, third, fourth and
     * fifth; here F1 is applied to changed before 1 is or-ed in.
     */
    private fun renderCaseTwo(composer: Composer) {
        (first as t0.d_2).c(second, callback, third, fourth, fifth, composer, d0.j1_2.F1(changed) or 1)
    }

    private fun renderCaseThree(composer: Composer) {
        // Slot order handed over: first to fourth, then callback, then fifth.
        ScreenComponents.NavEntryContent(
            first as v.b0_2, second as m4.k_2, third as g0.c3_2, fourth as u0.e_2, callback as Function1<*, *>,
            fifth as Function1<*, *>, composer, d0.j1_2.F1(changed or 1)
        )
    }

    /**
     * Builds the root navigation host from three parts: an engine composed in its own replaceable
     * group from two animation objects, a dependency lambda capturing the three view models and
     * navController, and a HomeLambda receiving the same objects plus uiActions and onNavigate.
     */
    private fun renderCaseFour(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val navGraph = NavGraphs.root
        composer.startReplaceableGroup(-110445691)
        val rootAnimations = ul.c_2(null, null, 15)
        val nestedAnimations = sn.u0_2.d()
        // Writes a static field on every non-skipped pass, before U0 is called; this state is
        // shared with everything else that uses d0.j1_2.
        d0.j1_2.d = v.y_2.s
        val engine = to.i2_2.U0(o6.f_2.D, rootAnimations, nestedAnimations, composer, 0)
        composer.endReplaceableGroup()
        val navController = first as m4.k0
        val topLevelViewModel = second as TopLevelViewModel
        val learnViewModelV2 = third as LearnViewModelV2
        val exploreViewModel = fourth as ExploreViewModel
        // The captured objects are the same ones handed to HomeLambda below, so both work with one
        // set of view models and one controller.
        val dependencies = to.i0.y0(
            -795715310, composer,
            d0.o1_2(topLevelViewModel, learnViewModelV2, exploreViewModel, navController, 4)
        )
        val onNavigate = callback as Function1<*, *>
        val flags = changed
        val uiActions = fifth as UiActions
        // The constants 233480 and 6 are passed unchanged whatever changed holds; only HomeLambda
        // receives flags.
        to.i2_2.f(
            navGraph, null, null, engine, navController, dependencies,
            HomeLambda(flags, 1, topLevelViewModel, navController, uiActions, learnViewModelV2, exploreViewModel, onNavigate),
            composer, 233480, 6
        )
    }

    /**
     * Hosts case four inside tk.d_2.S. It obtains UI actions from
     * HostComposables.rememberUiActions and derives a sheet shape from the value read through
     * composer.consume. It then wraps a new case-four instance that carries this instance's slots
     * and changed value.
     */
    private fun renderCaseFive(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val uiActions = HostComposables.rememberUiActions(composer)
        val sheetShape = ThemeShapes.sheetShape(composer.consume(g0.z3_2.a) as g0.y3_2)
        val bottomSheetNavigator = first as n8.h_2
        val navController = second as m4.k0
        val topLevelViewModel = third as TopLevelViewModel
        val learnViewModelV2 = fourth as LearnViewModelV2
        val exploreViewModel = fifth as ExploreViewModel
        val onNavigate = callback as Function1<*, *>
        val flags = changed
        // Slots shift by one between the two layouts: first (the sheet navigator) stays here,
        // while second to fifth and callback move into the case-four positions first to fourth and
        // callback, with uiActions filling fifth.
        tk.d_2.S(
            bottomSheetNavigator, null, sheetShape, 0.0f, 0L, 0L, 0L,
            to.i0.y0(
                -1350474665, composer,
                ScreenContentLambda2(navController, topLevelViewModel, learnViewModelV2, exploreViewModel, onNavigate, flags, uiActions)
            ),
            composer, n8.h_2.f or 0xc00000, 122
        )
    }

    /**
     * Lays out five composable slots in three sibling nodes emitted in order: a column with second
     * and callback, a box with third, and a row with fourth and fifth. Each node follows the same
     * sequence: open groups, compute the measure policy, read the key hash and locals, create or
     * reuse the node, set policy and locals, and refresh the key hash. It then applies the
     * modifier, emits children and closes in reverse.
     */
    private fun renderCaseSix(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Column with the title and subtitle slots
        val columnModifier = androidx.compose.foundation.layout.a_2.u(Modifier, first as v.i1_2)
        val titleContent = second as (Composer, Int) -> Any?
        val subtitleContent = callback as (Composer, Int) -> Any?
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
        composer.startReplaceableGroup(-1323940314)
        // The key hash is written into the node only when inserting or when it differs from the
        // remembered value, so unchanged recompositions skip that write.
        val columnKeyHash = d0.j1_2.A0(composer)
        val columnLocals = composer.currentCompositionLocalMap
        // The same node constructor and setter references are reused for the box and the row
        // below.
        val nodeConstructor = r1.g_2.b
        val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
        // The composer's applier must be an Applier; otherwise J0 is called and a
        // NullPointerException is thrown before any node is started.
        if (composer.applier !is Applier<*>) {
            d0.j1_2.J0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = r1.g_2.f
        to.i0.H1(composer, columnPolicy, setMeasurePolicy)
        val setLocals = r1.g_2.e
        to.i0.H1(composer, columnLocals, setLocals)
        val setKeyHash = r1.g_2.i
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            m4.b0_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        m4.b0_2.y(composer, "composer", composer, columnContent, composer, 0, 2058660585)
        // Each slot gets its own three-bit group of changed shifted down to bits 1 to 3, with bit
        // 0 cleared by the 0xe mask. The title reads bits 13 to 15, the subtitle 16 to 18, the
        // body 19 to 21, the leading action 22 to 24 and the trailing one 25 to 27. For example,
        // changed 0x6000 gives the title 6.
        titleContent(composer, (changed shr 12) and 0xe)
        subtitleContent(composer, (changed shr 15) and 0xe)
        // Closing mirrors the opening: inner group, then node, then the two outer groups; any
        // other order would leave the composer's groups unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Box with the body slot
        val boxModifier = androidx.compose.foundation.layout.a_2.x(Modifier, AppTheme.dimens(composer).spacing.gap, 0.0f, 2)
        val bodyContent = third as (Composer, Int) -> Any?
        val boxPolicy = m4.b0_2.p(composer, 733328855, o6.f_2.D, false, composer, -1323940314)
        val boxKeyHash = d0.j1_2.A0(composer)
        val boxLocals = composer.currentCompositionLocalMap
        val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
        if (composer.applier !is Applier<*>) {
            d0.j1_2.J0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // When z returns true or the remembered value differs from boxKeyHash, r writes the new
        // key hash.
        if (m4.b0_2.z(composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, boxLocals, setLocals) ||
            composer.rememberedValue() != boxKeyHash
        ) {
            m4.b0_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        m4.b0_2.y(composer, "composer", composer, boxContent, composer, 0, 2058660585)
        bodyContent(composer, (changed shr 18) and 0xe)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Row with the two action slots
        val rowModifier = androidx.compose.foundation.layout.a_2.z(
            Modifier, 0.0f, AppTheme.dimens(composer).insets.edge, AppTheme.dimens(composer).insets.edge, 0.0f, 9
        )
        // The arrangement is built from the theme gap and o6.f_2.N, and the measure policy below
        // combines it with alignment o6.f_2.J.
        val rowArrangement = v.l_2.i(AppTheme.dimens(composer).spacing.gap, o6.f_2.N)
        val rowAlignment = o6.f_2.J
        val leadingAction = fourth as (Composer, Int) -> Any?
        val trailingAction = fifth as (Composer, Int) -> Any?
        composer.startReplaceableGroup(693286680)
        val rowPolicy = v.p1_2.a(rowArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = d0.j1_2.A0(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
        if (composer.applier !is Applier<*>) {
            d0.j1_2.J0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        if (m4.b0_2.z(composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) ||
            composer.rememberedValue() != rowKeyHash
        ) {
            m4.b0_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        m4.b0_2.y(composer, "composer", composer, rowContent, composer, 0, 2058660585)
        // Actions are emitted leading then trailing, which is their order inside the row.
        leadingAction(composer, (changed shr 21) and 0xe)
        trailingAction(composer, (changed shr 24) and 0xe)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Forwards the stored slots to LifecycleAwareScreen, with a navigation action built from
     * navController with variant 3 and the back action taken from fourth.
     */
    private fun renderCaseSeven(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = first as Modifier
        val lifecycleOwner = second as androidx.lifecycle.w_2
        val screenState = third as ScreenState
        val onEvent = callback as Function1<*, *>
        val navController = fifth as m4.r_2
        // The flags keep the changed bits in 0xe, 0x380 and 0x1c00 and always add 0x40; changed 0
        // gives 0x40, and changed 0x1e0e gives 0x1e4e.
        HostComposables.LifecycleAwareScreen(
            modifier, lifecycleOwner, screenState, onEvent, m4.q_2(navController, 3), fourth as Function0<*>, composer,
            (changed and 0x1c00) or ((changed and 0xe) or 0x40 or (changed and 0x380)), 0
        )
    }

    /**
     * Forwards to StateScreen with an action built from uiActions and navController; this
     * ActionLambda is constructed anew on every pass that is not skipped.
     */
    private fun renderCaseEight(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = first as Modifier
        val screenState = second as ScreenState
        val onEvent = callback as Function1<*, *>
        val onBack = third as Function0<*>
        val uiActions = fourth as UiActions
        val navController = fifth as m4.r_2
        val action = ActionLambda(uiActions, navController, 3)
        // Shifting by three moves changed bits 7 to 9 down to bits 4 to 6 and bits 10 to 12 down
        // to bits 7 to 9, while bits 1 to 3 stay in place; for example, changed 0x38e gives 0x7e.
        val shiftedFlags = changed shr 3
        HostComposables.StateScreen(
            modifier, screenState, onEvent, onBack, action, composer,
            (shiftedFlags and 0x380) or ((changed and 0xe) or (shiftedFlags and 0x70)), 0
        )
    }

    /**
     * Pass-through to LearnContent; callback holds a String here and is forwarded between second
     * and third.
     */
    private fun renderCaseNine(composer: Composer) {
        ScreenComponents.LearnContent(
            first as LearnParams, second as LearnData, callback as String, third as LearnViewModelV2,
            fourth as LearnEvents, fifth as LearnNavigator, composer, d0.j1_2.F1(changed or 1)
        )
    }

    /**
     * Builds a column from the modifier in first and emits three children in order: two tk.d_2.q0
     * blocks and one vb.a_2.h block whose boolean argument is true while
     * state.section.status.hidden is false.
     */
    private fun renderCaseTen(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = first as Modifier
        val state = second as SettingsState
        val sections = third as LinkedHashMap<*, *>
        val expanded = fourth as MutableState<*>
        val onEvent = callback as Function1<*, *>
        val onNavigate = fifth as Function2<*, *, *>
        val flags = changed
        // Bits 1 to 3 of changed are the only part of the mask reused by the children below.
        val modifierFlags = flags and 0xe
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = d0.j1_2.A0(composer)
        val locals = composer.currentCompositionLocalMap
        val nodeConstructor = r1.g_2.b
        val columnContent = androidx.compose.ui.layout.a_2.m(modifier)
        val layoutFlags = ((((modifierFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (composer.applier !is Applier<*>) {
            d0.j1_2.J0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        to.i0.H1(composer, columnPolicy, r1.g_2.f)
        to.i0.H1(composer, locals, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        m4.b0_2.t((layoutFlags shr 3) and 0x70, columnContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
        val columnScope = v.c0_2.a
        // The first block's content comes from m0.x_2 with variant 7 over sections, state and
        // expanded; the next two use SettingsSectionLambda variants 0 and 2, both carrying state,
        // onEvent, onNavigate and flags.
        tk.d_2.q0(null, false, to.i0.y0(1252146339, composer, m0.x_2(7, sections, state, expanded)), composer, 384, 3)
        tk.d_2.q0(
            null, false, to.i0.y0(-1343334, composer, SettingsSectionLambda(state, onEvent, onNavigate, flags, 0)),
            composer, 384, 3
        )
        // modifierFlags is at most 0xe, so shifting it right by 6 yields 0, and these flags come
        // to 0x180006 for any changed.
        vb.a_2.h(
            columnScope, !state.section.status.hidden, null, null, null, null,
            to.i0.y0(-770661734, composer, SettingsSectionLambda(state, onEvent, onNavigate, flags, 2)), composer,
            ((((modifierFlags shr 6) and 0x70) or 6) and 0xe) or 0x180000, 30
        )
        m4.b0_2.x(composer)
    }

    /**
     * Emits a fixed column of settings rows in this order: app version, build, account id, about,
     * tips, help, privacy policy, terms and sign out. Labels are resolved from string resources
     * through Y1, and each row gets its own click handler.
     */
    private fun renderCaseEleven(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = first as Modifier
        val state = second as SettingsState
        val onEvent = callback as Function1<*, *>
        val onNavigate = third as Function2<*, *, *>
        val context = fourth as Context
        val navController = fifth as m4.r_2
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = d0.j1_2.A0(composer)
        val locals = composer.currentCompositionLocalMap
        val nodeConstructor = r1.g_2.b
        val columnContent = androidx.compose.ui.layout.a_2.m(modifier)
        val layoutFlags = (((((changed and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (composer.applier !is Applier<*>) {
            d0.j1_2.J0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        to.i0.H1(composer, columnPolicy, r1.g_2.f)
        to.i0.H1(composer, locals, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        m4.b0_2.t((layoutFlags shr 3) and 0x70, columnContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
        // The version, build and account id rows share InfoItemClick over context and state, told
        // apart by variants 0, 1 and 2.
        ScreenComponents.SettingsItem(
            null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_app_version, composer),
            0L, false, null, state.appInfo.version, false, "version", false, false, InfoItemClick(context, state, 0), composer,
            12582912, 0, 861
        )
        val buildLabel = kotlin.jvm.internal.p_2.Y1(R.string.settings_label_build, composer)
        // appInfo is read once here and reused for the build and account id values.
        val appInfo = state.appInfo
        ScreenComponents.SettingsItem(
            null, buildLabel, 0L, false, null, appInfo.build, false, "build", false, false, InfoItemClick(context, state, 1),
            composer, 12582912, 0, 861
        )
        ScreenComponents.SettingsItem(
            null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_account_id, composer), 0L,
            false, null, appInfo.accountId, false, "account_id", false, false, InfoItemClick(context, state, 2), composer,
            12582912, 0, 861
        )
        // The about row's click is a q_2 action over navController with variant 22, constructed
        // without remember on each pass.
        ScreenComponents.SettingsItem(
            null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_about, composer),
            0L, false, null, kotlin.jvm.internal.p_2.Y1(R.string.settings_button_view_about, composer),
            false, "about", false, false, m4.q_2(navController, 22), composer, 12582912, 0, 861
        )
        composer.startReplaceableGroup(1520736622)
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1520736904)
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1520737267)
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1520738048)
        composer.endReplaceableGroup()
        // The tips click is remembered and rebuilt only when onEvent changes, so SettingsItem
        // receives the same function instance while the handler stays the same.
        composer.startReplaceableGroup(1157296644)
        val eventChanged = composer.changed(onEvent)
        var showTipsClick = composer.rememberedValue()
        if (eventChanged || showTipsClick === Composer.Empty) {
            showTipsClick = CallbackLambda(9, onEvent)
            composer.updateRememberedValue(showTipsClick)
        }
        composer.endReplaceableGroup()
        ScreenComponents.SettingsItem(
            null, "Tips", 0L, false, null, "Show Tips", false, "reset_video_tips", false, false,
            showTipsClick as Function0<*>, composer, 12779568, 0, 861
        )
        // The help and privacy rows share LinkItemClick over context, onNavigate and
        // navController, told apart by variants 0 and 1.
        ScreenComponents.SettingsItem(
            null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_help, composer),
            0L, false, null, kotlin.jvm.internal.p_2.Y1(R.string.settings_button_get_help, composer),
            false, "help", false, false, LinkItemClick(context, onNavigate, navController, 0), composer, 12582912, 0, 861
        )
        ScreenComponents.SettingsItem(
            null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_privacy_policy, composer),
            0L, false, null, kotlin.jvm.internal.p_2.Y1(R.string.settings_button_view_policy, composer),
            false, "privacy", false, false, LinkItemClick(context, onNavigate, navController, 1), composer, 12582912, 0, 861
        )
        // The terms row uses q.n0_2 with context, state, onNavigate, navController and variant 15
        // rather than LinkItemClick.
        ScreenComponents.SettingsItem(
            null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_terms_and_conditions, composer), 0L, false, null,
            kotlin.jvm.internal.p_2.Y1(R.string.settings_button_view_terms, composer),
            false, "terms", false, false, q.n0_2(context, state, onNavigate, navController, 15), composer, 12582912, 0,
            861
        )
        val signOutLabel = kotlin.jvm.internal.p_2.Y1(R.string.settings_label_sign_out, composer)
        val signOutButton = kotlin.jvm.internal.p_2.Y1(R.string.settings_button_sign_out, composer)
        composer.startReplaceableGroup(511388516)
        // Both changed calls are joined with the non-short-circuit or, so both keys are recorded
        // on every pass. With || a true first result would skip recording onNavigate and leave the
        // composer's slot sequence out of step.
        val handlersChanged = composer.changed(onEvent) or composer.changed(onNavigate)
        var signOutClick = composer.rememberedValue()
        if (handlersChanged || signOutClick === Composer.Empty) {
            signOutClick = HandlerLambda(19, onEvent, onNavigate)
            composer.updateRememberedValue(signOutClick)
        }
        composer.endReplaceableGroup()
        ScreenComponents.SettingsItem(
            null, signOutLabel, 0L, false, null, signOutButton, false, "logout", false, false,
            signOutClick as Function0<*>, composer, 12582912, 0, 861
        )
        m4.b0_2.x(composer)
    }

    /**
     * Returns a horizontal drag modifier over the draggable state in first, with remembered start
     * and stop handlers, all built inside one replaceable group.
     */
    private fun buildDragModifier(composer: Composer): Modifier {
        composer.startReplaceableGroup(-1563716690)
        val draggableState = first as s.b1_2
        val density = second as m2.b_2
        val offsetState = third as MutableState<*>
        val onSettle = callback as Function1<*, *>
        composer.startReplaceableGroup(1618982084)
        // Keys are combined with the non-short-circuit or, so all three are recorded each pass,
        // and the start handler is rebuilt when density, offsetState or onSettle changes.
        val startKeysChanged = composer.changed(density) or composer.changed(offsetState) or composer.changed(onSettle)
        var onDragStarted = composer.rememberedValue()
        if (startKeysChanged || onDragStarted === Composer.Empty) {
            onDragStarted = s.q0_2(density, onSettle, offsetState, null)
            composer.updateRememberedValue(onDragStarted)
        }
        composer.endReplaceableGroup()
        val dragStarted = onDragStarted as eo.c_2
        val boundsState = fourth as State<*>
        val target = fifth as SwipeTarget
        // The stop handler depends on five keys; the loop calls changed on every one instead of
        // stopping at the first change, so each key's slot is updated on every pass.
        val keys = arrayOf<Any?>(boundsState, target, density, offsetState, onSettle)
        composer.startReplaceableGroup(-568225417)
        var stopKeysChanged = false
        for (index in 0 until 5) {
            stopKeysChanged = stopKeysChanged or composer.changed(keys[index])
        }
        var onDragStopped = composer.rememberedValue()
        if (stopKeysChanged || onDragStopped === Composer.Empty) {
            onDragStopped = DragStopHandler(onSettle, boundsState, target, density, offsetState, null)
            composer.updateRememberedValue(onDragStopped)
        }
        composer.endReplaceableGroup()
        // draggableState, the horizontal orientation, true and the two remembered handlers go to
        // E0, and the remaining arguments are fixed constants.
        val modifier = vb.a_2.E0(
            Modifier, draggableState, s.j1_2.Horizontal, true, null, false, dragStarted, onDragStopped as eo.c_2,
            false, 152
        )
        // Closes the group opened at the start of the method, before the modifier is returned to
        // invoke.
        composer.endReplaceableGroup()
        return modifier
    }

    /**
     * Calls method a on the object stored in first, with callback passed after the controller
     * taken from fifth.
     */
    private fun renderCaseThirteen(composer: Composer) {
        (first as tl.b_2).a(
            second as Modifier, third as String, fourth as fm.j_2, fifth as m4.k0, callback as Function1<*, *>,
            composer, d0.j1_2.F1(changed or 1)
        )
    }

    /**
     * Passes callback as the third argument, ahead of third, fourth and fifth.
     */
    private fun renderCaseFourteen(composer: Composer) {
        xb.g_2.i(
            first as v.b0_2, second as fm.a_2, callback as m4.k0, third as m4.k_2, fourth as eo.c_2, fifth as wl.b_2,
            composer, d0.j1_2.F1(changed or 1)
        )
    }

    /**
     * Same argument layout as case fourteen, but first is cast to f0_2 and the call goes to
     * d0.j1_2.K. This case is reached by id 15 and any other id without its own branch.
     */
    private fun renderCaseDefault(composer: Composer) {
        d0.j1_2.K(
            first as f0_2, second as fm.a_2, callback as m4.k0, third as m4.k_2, fourth as eo.c_2, fifth as wl.b_2,
            composer, d0.j1_2.F1(changed or 1)
        )
    }
}
