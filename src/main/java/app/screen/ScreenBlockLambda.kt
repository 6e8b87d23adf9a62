/*
 * Packs one of 22 calls, chosen by id, with its stored arguments and two ints into a lambda that
 * can be run later with a Composer and an int. The secondary constructors fix or take the id and
 * reorder their inputs into arg0, arg1, arg3 and arg4, and renderContent casts those slots back
 * for the chosen branch. Ids 9 and 11 differ from the rest: they may skip, keep a navigator-based
 * callback in the composer's remembered slot, and build the callee's int themselves. Any id
 * outside 0 to 20 runs the imageWithCaption branch.
 */
package app.screen

import app.course.state.OptionSet
import app.ui.subjects.ComparisonItem
import androidx.lifecycle.p_2
import androidx.lifecycle.w_2
import c1.ShapeStyle
import achievement.ui.NavigatorAction
import app.history.HistoryAction
import app.history.HistoryState
import cm.Navigator
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.ui.screen.history.HistoryViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.landeto.redi.ui.tips.video.VideoTipViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import app.textfield.ComposeUtils
import dm.NavigationActions
import dm.ScreenNavigator
import ui.callbacks.Function3
import ui.callbacks.Function6
import app.flow.Selection
import f1.IconPainter
import app.flow2.TextRenderer
import app.ui2.ContentColorHolder
import app.ui2.ThemeColors
import app.ui2.ThemeShapes
import g1.IconVector
import app.content3.LoggedInUser
import `in`.AppTypography
import flow.cache.IndexedNavigatorAction
import app.course.list.ExploreTopic
import app.course.list.TopicCardsKt
import kotlin.jvm.internal.Lambda
import app.compose.Composer
import app.compose.ComposerKt
import m2.ImagePainter
import app.learn.LearnState
import app.course.FeedbackComposables
import app.decode.PopupComposables
import app.decode.PopupOptions
import app.decode.PositionProvider
import app.ui3.ScreenComposables
import app.home.list.LearnAction
import p1.SubcomposeState
import rn.ComposableBlock
import app.units.ContextInitializer
import up.CourseMapper
import vb.AppUtils
import executors.ParcelReader
import x0.Modifier
import x1.StyledText
import x1.TextStyleSpec
import x1.TextStyling
import xb.FeedbackData
import y1.CardUtils
import app.di.StatusData

/**
 * The slot each argument lands in depends on the constructor used and must match the casts in the
 * branch for id; flags and flags2 are the two ints handed on, except that branch 11 reads flags as
 * an index.
 */
@Suppress("UNCHECKED_CAST")
class ScreenBlockLambda private constructor(
    val id: Int,
    val arg0: Any?,
    val arg1: Any?,
    val flags: Int,
    val arg3: Any?,
    val arg4: Any?,
    val flags2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes id 9: model, navigator, state and content land in arg0, arg1, arg3 and arg4, the order
     * in which branch 9 casts them.
     */
    constructor(model: HistoryViewModel, navigator: Navigator, flags: Int, state: HistoryState, content: Function3<*, *, *, *>, flags2: Int) :
        this(9, model, navigator, flags, state, content, flags2)

    /**
     * Fixes id 11, storing state in arg1, navigator in arg3 and the screen navigator in arg4;
     * flags here is the index that branch 11 keys its remembered action on.
     */
    constructor(viewModel: LearnViewModelV2, state: LearnState, navigator: Navigator, flags: Int, flags2: Int, screenNavigator: ScreenNavigator) :
        this(11, viewModel, state, flags, navigator, screenNavigator, flags2)

    constructor(value0: Any?, value1: Any?, value3: Any?, value4: Any?, flags: Int, flags2: Int, id: Int) :
        this(id, value0, value1, flags, value3, value4, flags2)

    constructor(value1: Any?, value0: Any?, value3: Any?, value4: Any?, flags: Int, flags2: Int, id: Int, overloadMarker: Int) :
        this(id, value0, value1, flags, value3, value4, flags2)

    /**
     * Puts the callback in arg0 and the block in arg4, the slots read by branches that pass a
     * Function0 from arg0.
     */
    constructor(value1: Any?, value3: Any?, action: Function0<*>, block: ComposableBlock, flags: Int, flags2: Int, id: Int) :
        this(id, action, value1, flags, value3, block, flags2)

    /**
     * Stores content in arg4 and secondContent in arg3, which suits branches such as 3 and 16 that
     * pass arg4 ahead of arg3.
     */
    constructor(value0: Any?, value1: Any?, content: Function2<*, *, *>, secondContent: Function2<*, *, *>, flags: Int, flags2: Int, id: Int) :
        this(id, value0, value1, flags, secondContent, content, flags2)

    constructor(modifier: Modifier, value3: Any?, value4: Any?, action: Function0<*>, flags: Int, flags2: Int, id: Int) :
        this(id, action, modifier, flags, value3, value4, flags2)

    override operator fun invoke(composer: Composer, changedBits: Int) {
        renderContent(composer, changedBits)
    }

    fun renderContent(composer: Composer, bits: Int) {
        // Read once per call; branches 9 and 11 compare the remembered value against it by
        // identity to detect a slot that has never been filled.
        val empty = AppTypography.empty
        when (id) {
            // Typical branch: cast each slot to the callee's parameter type, set bit 0 of flags
            // before updateChangedFlags, and pass flags2 as is; a slot holding another type makes
            // the cast throw ClassCastException.
            0 -> AppUtils.lazyLayout(arg0 as Function0<*>, arg1 as Modifier, arg3 as PrefetchState, arg4 as Function2<Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            1 -> ParcelReader.selectionContainer(arg1 as Modifier, arg0 as Selection, arg3 as Function1<Any?, *>, arg4 as Function2<Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            2 -> AppUtils.appTheme(arg0 as ThemeColors, arg1 as ContentColorHolder, arg3 as ThemeShapes, arg4 as Function2<Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            3 -> androidx.compose.ui.layout.a_2.b(arg0 as SubcomposeState, arg1 as Modifier, arg4 as Function2<Any?, Any?, *>, arg3 as Function2<Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            4 -> PopupComposables.popup(arg1 as PositionProvider, arg0 as Function0<*>, arg3 as PopupOptions, arg4 as Function2<Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            5 -> CardUtils.iconButton(arg1 as Modifier, arg3 as IconPainter, arg4 as String, arg0 as Function0<*>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            6 -> CourseMapper.clickableSurface(arg1 as Modifier, arg3 as ShapeStyle, arg0 as Function0<*>, arg4 as Function3<Any?, Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            7 -> CardUtils.subscriptionCard(arg1 as Modifier, arg3 as SubscriptionState, arg0 as Function0<*>, arg4 as Function1<Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            8 -> CardUtils.optionSelector(arg1 as Modifier, arg3 as OptionSet, arg4 as Function1<Any?, *>, arg0 as Function0<*>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            9 -> {
                // Worked: bits = 2 and bits = 6 both give 2 after masking with 0xb, so the body is
                // skipped while the composer is skipping; bits = 4 gives 0 and bits = 3 gives 3,
                // so those run it.
                if ((bits and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val locals = ComposerKt.locals
                    // Built anew on every run of this branch, unlike onBack, which survives in the
                    // composer.
                    val action = HistoryAction(arg0 as HistoryViewModel, 1)
                    val navigator = arg1 as Navigator
                    // Remembers the back action until the navigator changes
                    composer.startReplaceableGroup(1157296644)
                    val navigatorChanged = composer.changed(navigator)
                    var remembered = composer.rememberedValue()
                    // A new NavigatorAction is made only on the first run or when the navigator
                    // changes, so historyScreen otherwise gets the same callback instance.
                    if (navigatorChanged || remembered === empty) {
                        remembered = NavigatorAction(navigator, 12)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    val onBack = remembered as Function0<*>
                    val state = arg3 as HistoryState
                    val content = arg4 as Function3<Any?, Any?, Any?, *>
                    // flags2 is shifted left by 9 so that its bits 1 to 3 and 4 to 6 land in the
                    // 0x1c00 and 0xe000 masks; for example, flags2 = 0x0E gives 0x1C00, which the
                    // first mask keeps whole.
                    val shifted = flags2 shl 9
                    // Unlike the typical branch, this one does not call updateChangedFlags: it
                    // keeps only bits 4 to 6 of flags, merges the shifted flags2 bits, and passes
                    // null first and 1 last.
                    CardUtils.historyScreen(null, navigator, onBack, state, content, action, composer, flags and 0x70 or (shifted and 0x1c00) or (shifted and 0xe000), 1)
                }
            }
            10 -> TopicCardsKt.topicSection(arg1 as Modifier, arg0 as List<*>, arg3 as ExploreTopic, arg4 as Function1<Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            11 -> {
                if ((bits and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val locals = ComposerKt.locals
                    val action = LearnAction(arg0 as LearnViewModelV2, 0)
                    val state = arg1 as LearnState
                    val navigator = arg3 as Navigator
                    // flags came in through the id 11 constructor as an index and is boxed so it
                    // can be given to changed() as a key.
                    val index: Int? = flags
                    // Remembers the navigation action until the index or navigator changes
                    composer.startReplaceableGroup(511388516)
                    // Uses eager or, so changed() is called for both keys on every pass and the
                    // composer sees the same sequence of calls each time.
                    val inputsChanged = composer.changed(index) or composer.changed(navigator)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = IndexedNavigatorAction(flags, navigator, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    // flags2 bits 4 to 6 move to bits 7 to 9, and 0x8000 is always added: flags2 =
                    // 0x70 gives 0x380, then 0x8380.
                    ScreenComposables.learnScreenContent(state, action, navigator, remembered as Function0<*>, arg4 as ScreenNavigator, composer, flags2 shl 3 and 0x380 or 0x8000)
                }
            }
            12 -> FeedbackComposables.feedbackSheet(arg1 as String, arg3 as FeedbackData, arg0 as Function0<*>, arg4 as Function1<Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            13 -> ContextInitializer.settingsContent(arg0 as SettingsViewModel, arg1 as Navigator, arg3 as NavigationActions, arg4 as NavigationActions, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            14 -> CardUtils.settingsScreen(arg1 as SettingsViewModel, arg3 as w_2, arg0 as Function0<*>, arg4 as Function6<Any?, Any?, Any?, Any?, Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            15 -> ScreenComposables.userStatusCard(arg1 as Modifier, arg3 as StatusData, arg4 as LoggedInUser, arg0 as Function0<*>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            16 -> ParcelReader.comparisonRow(arg0 as ComparisonItem, arg1 as ComparisonItem, arg4 as Function2<Any?, Any?, *>, arg3 as Function2<Any?, Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            17 -> ScreenComposables.videoTipScreen(arg0 as String, arg1 as VideoTipViewModel, arg3 as VideoPlayerViewModel, arg4 as ScreenNavigator, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            18 -> ScreenComposables.lifecycleObserverEffect(arg1 as w_2, arg3 as p_2, arg0 as Function0<*>, arg4 as Function1<Any?, *>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            19 -> (arg0 as TextRenderer).renderStyledText(arg1 as Modifier, arg3 as StyledText, arg4 as TextStyling, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            20 -> ContextInitializer.vectorIconButton(arg1 as Modifier, arg3 as IconVector, arg4 as String, arg0 as Function0<*>, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
            else -> ContextInitializer.imageWithCaption(arg1 as Modifier, arg0 as ImagePainter, arg3 as String, arg4 as TextStyleSpec, composer, ComposeUtils.updateChangedFlags(1 or flags), flags2)
        }
    }
}
