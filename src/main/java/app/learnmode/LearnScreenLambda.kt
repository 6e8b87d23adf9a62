/*
 * Draws one of three screens through a single composable callback: each public constructor fixes
 * category (0, 1 or 2) and stores its arguments in the seven general fields, and render casts
 * those fields back to the types that constructor put there. Category 0 forwards everything to
 * CardUtils.premiumSection, category 1 shows the scores screen in the form chosen by
 * ScoresState.screenState, and category 2 lays out one or two SettingsLayout sections. Field names
 * only fit category 0, so a change must keep each constructor's argument order in step with the
 * casts in render.
 */
package app.learnmode

import android.content.Context
import card.CardUtils
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.score.ScoresViewModel
import app.course.progress.CardType
import app.textfield.j1_2
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.dialog.LoadingState
import app.di.EventSink
import items.ArrayScoreList
import items.ScoreList
import kotlin.jvm.internal.Lambda
import app.lambdas.CardSelectLambda
import app.lambdas.PagingResultHandler
import app.lambdas.ScoresActionLambda
import app.lambdas.ScoresState
import app.learn.CardDisplayItem
import app.compose.j_2
import app.compose.m1_2
import app.compose.t3_2
import m4.b0_2
import m4.r_2
import model.ScoreItem
import nav.NavControllerLambda
import profile.ProfileNavigator
import app.settings.ui.SettingRowLambda
import app.textfield.ScreenContentLambda
import scoresui.ScoresContent
import app.settings2.SettingsState
import settingsui.SettingsLayout
import to.i0
import app.ui4.l_2
import x0.m_2

/** Merged composable lambda; [category] picks the variant and the fields hold the values it captured. */
class LearnScreenLambda private constructor(
    val category: Int,
    val tracker: Any?,
    val scoreSheetState: Boolean,
    val scoresSheetState: Any?,
    val scoresViewModel: Any?,
    val viewModel: Any?,
    val uiState: Any?,
    val deps: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    /**
     * Category 0: title goes to tracker, selected to scoreSheetState, onSelect to
     * scoresSheetState, events to scoresViewModel, navigator to viewModel, card to uiState and
     * changed to deps.
     */
    constructor(
        title: String,
        selected: Boolean,
        onSelect: Function1<*, *>,
        events: EventSink,
        navigator: ProfileNavigator,
        card: CardDisplayItem,
        changed: Int,
    ) : this(0, title, selected, onSelect, events, navigator, card, changed)

    /**
     * Category 1 stores arguments out of parameter order: scoresState in tracker, visible in
     * scoreSheetState, cardType in scoresSheetState, the two view models in scoresViewModel and
     * viewModel, navController in uiState, changed in deps.
     */
    constructor(
        scoresState: m1_2<*>,
        cardType: CardType,
        visible: Boolean,
        changed: Int,
        scoresModel: ScoresViewModel,
        learnModel: LearnViewModelV2,
        navController: r_2,
    ) : this(1, scoresState, visible, cardType, scoresModel, learnModel, navController, changed)

    /**
     * Category 2: modifier in tracker, showFirstSection in scoreSheetState, onAction in
     * scoresSheetState, settingsState in scoresViewModel, onNavigate in viewModel, context in
     * uiState, changed in deps.
     */
    constructor(
        modifier: m_2,
        changed: Int,
        showFirstSection: Boolean,
        settingsState: SettingsState,
        onAction: Function1<*, *>,
        onNavigate: Function2<*, *, *>,
        context: Context,
    ) : this(2, modifier, showFirstSection, onAction, settingsState, onNavigate, context, changed)

    fun render(composer: j_2, changed: Int) {
        // Read once before the when and passed to the column measure policy in categories 1 and 2;
        // category 0 does not use it.
        val horizontalAlignment = o6.f_2.L
        val flags = deps
        when (category) {
            // The captured changed value is passed with its lowest bit set, e.g. deps 0x30 becomes
            // 0x31 before j1_2.F1; the changed argument of render is not read in this branch.
            0 -> CardUtils.premiumSection(
                tracker as String,
                scoreSheetState,
                scoresSheetState as Function1<*, *>,
                scoresViewModel as EventSink,
                viewModel as ProfileNavigator,
                uiState as CardDisplayItem,
                composer,
                j1_2.F1(flags or 1),
            )
            // When changed masked with 0xb equals 2 (true for changed 2 or 6, not for 3) and
            // composer.r() returns true, only composer.v() runs and no scores content is emitted.
            1 -> if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                val scoresState = tracker as t3_2<*>
                // The state is read once here to pick a branch; the loaded branch reads
                // scoresState.value again when it fetches the list.
                val screenState = (scoresState.value as ScoresState).screenState
                if (screenState is LoadingState) {
                    composer.e(26347165)
                    ScoresContent.loading(null, composer, 0, 1)
                    composer.F()
                } else if (screenState is LoadedState) {
                    composer.e(26347272)
                    val modifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.e(x0.j_2.c, 1.0f),
                        0.9f,
                    )
                    // These casts undo the category-1 constructor's storage: scoresSheetState
                    // holds cardType, scoreSheetState holds visible and uiState holds
                    // navController.
                    val cardType = scoresSheetState as CardType
                    val sheetVisible = scoreSheetState
                    val scoresModel = scoresViewModel as ScoresViewModel
                    val learnModel = viewModel as LearnViewModelV2
                    val navController = uiState as r_2
                    // Column layout, inlined: measure policy, node creation and content.
                    composer.e(-483455358)
                    val measurePolicy = v.a0_2.a(l_2.c, horizontalAlignment, composer)
                    composer.e(-1323940314)
                    val keyHash = j1_2.A0(composer)
                    val localMap = composer.z()
                    val constructor = r1.g_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.s() !is m0.d_2) {
                        j1_2.J0()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(constructor)
                    } else {
                        composer.A()
                    }
                    i0.H1(composer, measurePolicy, r1.g_2.f)
                    i0.H1(composer, localMap, r1.g_2.e)
                    val setKeyHash = r1.g_2.i
                    // b0_2.r runs only when composer.l() is true or composer.f() differs from
                    // keyHash; otherwise this step is skipped.
                    if (composer.l() || composer.f() != keyHash) {
                        b0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    skippableContent.invoke(b0_2.n(composer, "composer", composer), composer, 0)
                    composer.e(2058660585)
                    // Fall back to an empty list when the loaded state carries no data.
                    val items = (scoresState.value as ScoresState).screenState.dataOrNull() as ScoreList?
                        ?: ArrayScoreList(emptyArray<ScoreItem>())
                    // Both callbacks are built anew on every render: score actions go to
                    // scoresModel with selector 3, card selection to learnModel and navController
                    // with selector 1.
                    val onScoreAction = ScoresActionLambda(scoresModel, 3)
                    val onCardSelect = CardSelectLambda(learnModel, navController, 1)
                    // Moves bit groups of the captured changed value down for scoreList: bits 7 to
                    // 9 land in 1 to 3 and bits 10 to 12 in 4 to 6, with 0x200 always added.
                    // Example: flags 0x3C0 gives shifted 0xF, so 0xF and 0xe is 0xE, 0xF and 0x70
                    // is 0, and the argument is 0x20E.
                    val shifted = flags shr 6
                    ScoresContent.scoreList(
                        cardType,
                        sheetVisible,
                        items,
                        onScoreAction,
                        onCardSelect,
                        composer,
                        (shifted and 0xe) or 0x200 or (shifted and 0x70),
                        0,
                    )
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    composer.F()
                } else if (screenState is ErrorState) {
                    // The two callbacks given to ScoresContent.error are created on each render:
                    // PagingResultHandler over the scores view model with 1 and
                    // NavControllerLambda over the nav controller with 20.
                    composer.e(26348644)
                    ScoresContent.error(
                        PagingResultHandler(scoresViewModel as ScoresViewModel, 1),
                        NavControllerLambda(uiState as r_2, 20),
                        composer,
                        0,
                    )
                    composer.F()
                } else {
                    // A state that is none of loading, loaded or error still calls composer.e with
                    // its own constant and composer.F, and draws nothing.
                    composer.e(26348908)
                    composer.F()
                }
            }
            else -> if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // Casts match the category-2 constructor: tracker holds the modifier,
                // scoresViewModel the settings state, scoresSheetState onAction, viewModel
                // onNavigate and uiState the context.
                val modifier = tracker as m_2
                val settingsState = scoresViewModel as SettingsState
                val onAction = scoresSheetState as Function1<*, *>
                val onNavigate = viewModel as Function2<*, *, *>
                val changedFlags = deps
                val context = uiState as Context
                // Column layout, inlined: measure policy, node creation and content.
                composer.e(-483455358)
                val measurePolicy = v.a0_2.a(l_2.c, horizontalAlignment, composer)
                composer.e(-1323940314)
                val keyHash = j1_2.A0(composer)
                val localMap = composer.z()
                val constructor = r1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.m(modifier)
                // Because and, shl and or apply left to right, this always evaluates to 6: for
                // changedFlags 0xe the chain gives 0x70, then 0xE000 after shl 9, then 0 after and
                // 0x1c00, then 6; the flag later passed to skippableContent, (6 shr 3) and 0x70,
                // is therefore 0.
                val contentFlags = ((((changedFlags and 0xe) shl 3) and 0x70) shl 9) and 0x1c00 or 6
                if (composer.s() !is m0.d_2) {
                    j1_2.J0()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(constructor)
                } else {
                    composer.A()
                }
                i0.H1(composer, measurePolicy, r1.g_2.f)
                i0.H1(composer, localMap, r1.g_2.e)
                val setKeyHash = r1.g_2.i
                if (composer.l() || composer.f() != keyHash) {
                    b0_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                skippableContent.invoke(b0_2.n(composer, "composer", composer), composer, (contentFlags shr 3) and 0x70)
                composer.e(2058660585)
                // This composer.e and the composer.F after the if run whether or not
                // showFirstSection is true, so only the first section call itself depends on the
                // flag.
                composer.e(1546728842)
                if (scoreSheetState) {
                    SettingsLayout.section(
                        null,
                        false,
                        i0.y0(1648623699, composer, SettingRowLambda(settingsState, onAction, onNavigate, changedFlags, 3)),
                        composer,
                        384,
                        3,
                    )
                }
                composer.F()
                // The second section is drawn unconditionally, with the settings state, context
                // and both callbacks wrapped in ScreenContentLambda with selector 7.
                SettingsLayout.section(
                    null,
                    false,
                    i0.y0(1471702926, composer, ScreenContentLambda(settingsState, context, onAction, onNavigate, 7)),
                    composer,
                    384,
                    3,
                )
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            }
        }
    }

    override fun invoke(p1: j_2, com: Int) {
        render(p1, com)
    }
}
