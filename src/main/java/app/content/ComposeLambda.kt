/*
 * Renders several unrelated Compose UI pieces from one function object. The constructor stores a
 * kind plus three payload objects and a flags integer. invoke dispatches on kind: 0 and 7 go to
 * renderBoxWithConstraints, 2 to 4 to renderAnimatedContent, and 5, 6 and 9 to
 * renderFadeInOrTitle, while 1, 8 and every other value run inside invoke. Each body casts item,
 * extra and callback to the types its kind expects, so a mismatched payload fails a cast during
 * composition. Most bodies test the changed bits to decide whether to skip, cache callback
 * wrappers through rememberedValue/updateRememberedValue keyed on the callback, then hand
 * everything to a component.
 */
package app.content

import androidx.compose.ui.platform.h1_2
import c1.Color2
import app.history.CourseState
import app.design.AppTheme
import app.design.TextStyles
import com.landeto.redi.R
import com.landeto.redi.data.user.AwardsCollection
import app.textfield.ComposeUtils
import app.textfield.GroupedRowContent
import app.flow2.AppTypography
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.ui2.Text
import app.content3.LoggedInUser
import `in`.ComposeHelpers
import java.util.TreeMap
import app.range.Comparisons
import kg.DataItem
import app.profile.question.ActionLambda
import app.profile.question.LoadResultHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.course.progress.Course
import app.compose.Applier
import app.compose.Composer
import app.compose.MutableState
import app.compose.SelectorComparator
import app.compose.StateHolder
import m2.DpValue
import m2.ScreenDensity
import m4.ComposeOutlines
import m4.Navigator
import app.learn.CardDisplayItem
import app.learn.StackDisplayItemWithCards
import app.adaptive.DeviceSize
import app.adaptive.DeviceSizeLocals
import app.course.ClickHandler
import app.course.CourseSection
import o6.ColorPalette
import app.ui3.ScreenComposables
import app.analytics.events2.ProgressSummaryStats
import app.ui.screen.AnimatedVisibilityScope
import app.ui.screen.ForwardingLambda
import app.handlers.ClickWrapper
import app.handlers.ComposeInternals
import app.progress.ProgressState
import to.ValueUtils
import up.ProgressCharts
import app.ui4.ColumnContentScope
import app.ui4.ColumnLayout
import app.ui4.ConstraintsScope
import app.ui4.PaddingValues
import app.ui4.RowScope
import app.ui4.VerticalArrangement
import app.dashboard.ScreenState
import app.ui.compose3.AdaptiveCells
import app.ui.compose3.FixedCells
import app.ui.compose3.GridState
import x0.EmptyModifier
import x0.Modifier
import app.login2.ComposeSettingsHelper
import y1.UiComponents
import app.di.RemoteFeatureFlags
import app.awards.AwardsComposables

// Several composable lambdas merged into one class; [kind] selects which body runs.
class ComposeLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body that runs in invoke and in each render helper; a helper called with a kind
     * it does not name falls into its else branch.
     */
    @JvmField val kind: Int
    /**
     * First payload, whose type depends on kind: CourseState, ProgressState,
     * StackDisplayItemWithCards, GridState, card list, ScreenState, LoadResultHolder, String or
     * LoggedInUser.
     */
    @JvmField val item: Any?
    @JvmField val extra: Any?
    @JvmField val flags: Int
    /**
     * Third payload, usually the event callback (Function0/1/2 or Navigator), but a StateHolder
     * for kind 5.
     */
    @JvmField val callback: Any?

    constructor(item: Any?, extra: Any?, flags: Int, callback: Any?, kind: Int) : super(3) {
        // Both constructors set the same five fields and pass arity 3 to Lambda; they differ only
        // in whether flags or callback comes third.
        this.kind = kind
        this.item = item
        this.extra = extra
        this.flags = flags
        this.callback = callback
    }

    /**
     * Same as the first constructor with flags and callback swapped in the parameter list, so
     * callers must match the order they use.
     */
    constructor(item: Any?, extra: Any?, callback: Any?, flags: Int, kind: Int) : super(3) {
        this.kind = kind
        this.item = item
        this.extra = extra
        this.callback = callback
        this.flags = flags
    }

    /**
     * Handles kinds 2, 3 and 4 (4 through the else branch); the AnimatedVisibilityScope is
     * accepted but never read.
     */
    fun renderAnimatedContent(scope: AnimatedVisibilityScope, composer: Composer) {
        // Sentinel compared against rememberedValue() to detect that nothing has been cached yet
        // in the current slot.
        val empty = ComposeHelpers.EMPTY

        when (kind) {
            2 -> {
                // Kind 2 shows a selection list built from the course state's availableBooks and
                // courseId.
                val courseState = item as CourseState
                val state = courseState.availableBooks
                val state2 = courseState.courseId
                // Nullable MutableState; composer.changed(holder) below decides whether the
                // invoker must be rebuilt.
                val holder = extra as MutableState<*>?
                composer.startReplaceableGroup(1157296644)
                val holderChanged = composer.changed(holder)
                val rememberedInvoker = composer.rememberedValue()
                // The cached invoker is reused only when the holder is unchanged and a value
                // already exists; otherwise ComposeOutlines.rememberLambda builds it with tag 3.
                val lambdaInvoker = if (holderChanged || rememberedInvoker == empty) {
                    ComposeOutlines.rememberLambda(holder, 3, composer)
                } else {
                    rememberedInvoker
                }
                composer.endReplaceableGroup()
                // The selection callback is wrapped in a ForwardingLambda that is stored and
                // reused until the callback identity changes, so the list keeps receiving the same
                // wrapper across recompositions.
                val wrapper = callback as Function1<Any?, Unit>
                composer.startReplaceableGroup(1157296644)
                val wrapperChanged = composer.changed(wrapper)
                var remembered = composer.rememberedValue()
                if (wrapperChanged || remembered == empty) {
                    remembered = ForwardingLambda(18, wrapper)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                UiComponents.showSelectionList(state, state2, lambdaInvoker as Function0<Unit>, remembered as Function1<Any?, Unit>, composer, 8)
            }
            // Kind 3 lays out a column holding one stack entry, using the stack label, course name
            // and course colour.
            3 -> {
                val modifier = androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f)
                val displayItem = item as StackDisplayItemWithCards?
                val state = extra as Course?
                val onExpand = callback as Function0<Unit>

                // Opens the column's groups and a reusable layout node; the node is created when
                // inserting and reused otherwise, and the groups are closed together by
                // ComposeOutlines.endNodeGroups at the end of this branch.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measure(VerticalArrangement.Top, ColorPalette.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = ComposeUtils.currentDensity(composer)
                val locals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeInternals.layoutNodeFactory
                val modifierNode = androidx.compose.ui.layout.a_2.m(modifier)
                var colorBox: Color2? = null
                // Throws through ComposeUtils when the composer's applier is not an Applier,
                // before any node is touched.
                if (composer.applier !is Applier) ComposeUtils.throwIllegalState()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }

                ValueUtils.setValue(composer, measurePolicy, ComposeInternals.setMeasurePolicy)
                ValueUtils.setValue(composer, locals, ComposeInternals.setDensity)
                val setKeyHash = ComposeInternals.setLayoutDirection
                // The composite-key-hash updater runs on first insertion or when the remembered
                // value differs from density.
                if (composer.inserting || composer.rememberedValue() != density) {
                    ComposeOutlines.updateCompositeKeyHash(density, composer, density, setKeyHash)
                }
                ComposeOutlines.materialize(0, modifierNode, ComposeOutlines.skippableUpdater(composer, "composer", composer), composer, 2058660585)

                // Missing stack or course data degrades to empty strings rather than skipping the
                // row; for example, a null course gives bookTitle "".
                val stackTitle = displayItem?.stack?.conceptIndexLabel ?: ""
                val bookTitle = state?.displayName() ?: ""
                if (state != null) {
                    // The colour box is filled only when a course exists, so a null course yields
                    // Color2.Unspecified on the next line.
                    colorBox = Color2(state.boldedBackgroundColor)
                }
                val color = if (colorBox != null) colorBox.value else Color2.Unspecified
                // Passes bits of flags, shifted right by 15 and masked with 896, on as the
                // component's change flags.
                UiComponents.renderStack(stackTitle, bookTitle, onExpand, color, composer, (flags shr 15) and 896)
                ComposeOutlines.endNodeGroups(composer)
            }
            else -> {
                // Kind 4 mirrors kind 2 but reads bookmarkedCards and filteredCourseId from
                // ProgressState and uses tag 11 and wrapper id 25.
                val progressState = item as ProgressState
                val state3 = progressState.bookmarkedCards
                val state4 = progressState.filteredCourseId
                val holder2 = extra as MutableState<*>?
                composer.startReplaceableGroup(1157296644)
                val holderChanged = composer.changed(holder2)
                val rememberedInvoker = composer.rememberedValue()
                val invoker = if (holderChanged || rememberedInvoker == empty) {
                    ComposeOutlines.rememberLambda(holder2, 11, composer)
                } else {
                    rememberedInvoker
                }
                composer.endReplaceableGroup()
                val wrapper2 = callback as Function1<Any?, Unit>
                composer.startReplaceableGroup(1157296644)
                val wrapperChanged = composer.changed(wrapper2)
                var remembered2 = composer.rememberedValue()
                if (wrapperChanged || remembered2 == empty) {
                    remembered2 = ForwardingLambda(25, wrapper2)
                    composer.updateRememberedValue(remembered2)
                }
                composer.endReplaceableGroup()
                UiComponents.showSelectionList(state3, state4, invoker as Function0<Unit>, remembered2 as Function1<Any?, Unit>, composer, 8)
            }
        }
    }

    /**
     * Handles kind 0 (adaptive grid) and kind 7 (grouped start-here section, via else); changed
     * carries the caller's change bits.
     */
    fun renderBoxWithConstraints(scope: ConstraintsScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // If the low bits (mask 0xe) are unset, they are filled with 4 when the scope
                // changed or 2 otherwise. The body is skipped only when the bits masked by 0x5b
                // equal 18 and the composer is skipping. For example, changed 16 with an unchanged
                // scope becomes 18, so the body is skipped.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Device size comes from a composition local; a null value matches none of the
                    // branches below and ends in NoWhenBranchMatchedException.
                    val deviceSize = composer.consume(DeviceSizeLocals.LOCAL) as DeviceSize?
                    composer.startReplaceableGroup(-1662059132)
                    val itemWidth: Float
                    if (deviceSize == DeviceSize.COMPACT || deviceSize == DeviceSize.PHONE) {
                        val density = composer.consume(h1_2.e) as ScreenDensity
                        val margins = AppTheme.dimens(composer).margin * 3
                        // Half the width left after subtracting three margins; with maxWidth 360
                        // and margin 16 this is (360 - 48) / 2 = 156.
                        val halfRemaining = DpValue((scope.maxWidth - margins) / 2.0f)
                        // Body font size converted to dp, times 11; a converted size of 16 gives
                        // 176.
                        val minWidth = density.toDp(AppTypography.current(composer).body.spanStyle.fontSize) * 11
                        // Assuming maxOf returns the larger value, the candidate is 176 in the
                        // example, so the cell never drops below the text-based minimum.
                        val atLeast = Comparisons.maxOf(halfRemaining, DpValue(minWidth)) as DpValue
                        var width = scope.maxWidth
                        val candidate = atLeast.value
                        // Caps the candidate at maxWidth, so the width never exceeds the available
                        // space.
                        if (!(candidate > width)) {
                            width = candidate
                        }
                        // A width above half the space becomes the full maxWidth; in the example
                        // 176 > 180 is false, so 176 stays, but with maxWidth 300 the candidate
                        // 176 exceeds 150 and becomes 300.
                        if (width.compareTo(scope.maxWidth / 2) > 0) {
                            width = scope.maxWidth
                        }
                        itemWidth = width
                    } else {
                        // Only TABLET remains valid here; any other size throws instead of picking
                        // a width.
                        if (deviceSize != DeviceSize.TABLET) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Tablets use a sixth of the width, for example 900 gives 150.
                        itemWidth = scope.maxWidth / 6
                    }
                    composer.endReplaceableGroup()
                    val cells = AdaptiveCells(itemWidth)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(AppTheme.dimens(composer).margin, 0.0f, 2)
                    val verticalSpacing = VerticalArrangement.spacedBy(AppTheme.dimens(composer).spacing.large)
                    val horizontalSpacing = VerticalArrangement.spacedBy(AppTheme.dimens(composer).spacing.large)
                    val gridState = item as GridState
                    val courseState = extra
                    val onNavigate = callback as Function1<Any?, Unit>
                    composer.startReplaceableGroup(511388516)
                    // The non-short-circuit `or` makes both changed() calls run every time; the
                    // content lambda is rebuilt when either the course state or the navigation
                    // callback changes.
                    val invalid = composer.changed(courseState) or composer.changed(onNavigate)
                    var content = composer.rememberedValue()
                    if (invalid || content == ComposeHelpers.EMPTY) {
                        content = androidx.room.c_2(8, courseState, onNavigate)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceableGroup()
                    // Uses the same theme spacing for both arrangements and passes the cached
                    // content builder with the grid state.
                    ScreenComposables.showColumnLayout(cells, null, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, content as Function1<Any?, Unit>, composer, 0, 402)
                }
            }
            else -> {
                // Kind 7 branch; uses the same skip test as kind 0.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Width derived from a 2.5th of maxWidth (400 gives 160) combined with 215;
                    // this modifier goes to every grouped row.
                    val modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.t(EmptyModifier.INSTANCE, scope.maxWidth / 2.5f), 215f)
                    // Cards sharing a type end up in one list; an empty card list gives an empty
                    // map and no rows.
                    val grouped = (item as List<CardDisplayItem>).groupBy { it.type }
                    // Orders the groups with SelectorComparator(18); keys the comparator ranks as
                    // equal collapse into one entry, with the later list replacing the earlier
                    // one.
                    val treeMap = TreeMap<Course, List<CardDisplayItem>>(SelectorComparator(18))
                    treeMap.putAll(grouped)
                    val modifier2 = extra as Modifier
                    val showAllClick = callback as Function2<Any?, Any?, Unit>
                    // The caller's flags are forwarded unchanged to GroupedRowContent.
                    val changedBits = flags

                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.measure(VerticalArrangement.Top, ColorPalette.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = ComposeUtils.currentDensity(composer)
                    val locals = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeInternals.layoutNodeFactory
                    val modifierNode = androidx.compose.ui.layout.a_2.m(EmptyModifier.INSTANCE)
                    if (composer.applier !is Applier) ComposeUtils.throwIllegalState()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    ValueUtils.setValue(composer, measurePolicy, ComposeInternals.setMeasurePolicy)
                    ValueUtils.setValue(composer, locals, ComposeInternals.setDensity)
                    val setKeyHash = ComposeInternals.setLayoutDirection
                    if (composer.inserting || composer.rememberedValue() != density) {
                        ComposeOutlines.updateCompositeKeyHash(density, composer, density, setKeyHash)
                    }
                    ComposeOutlines.materialize(0, modifierNode, ComposeOutlines.skippableUpdater(composer, "composer", composer), composer, 2058660585)

                    val titleModifier = androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f)
                    val topPadding = AppTheme.dimens(composer).spacing.small
                    // Fixed "Start Here" section title with large start padding and small top
                    // padding, drawn above the rows.
                    Text.draw(
                        "Start Here",
                        androidx.compose.foundation.layout.a_2.z(titleModifier, AppTheme.dimens(composer).spacing.large, topPadding, 0.0f, 0.0f, 12),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.sectionTitle(AppTypography.current(composer)), composer, 6, 0, 65532
                    )
                    // The row container gets the caller's modifier with medium top padding, large
                    // horizontal content padding and medium spacing, and GroupedRowContent renders
                    // one group per map entry.
                    kotlin.jvm.internal.p_2.o(
                        androidx.compose.foundation.layout.a_2.z(androidx.compose.foundation.layout.d_2.f(modifier2), 0.0f, AppTheme.dimens(composer).spacing.medium, 0.0f, 0.0f, 13),
                        null,
                        androidx.compose.foundation.layout.a_2.c(AppTheme.dimens(composer).spacing.large, 0.0f, 2),
                        false,
                        VerticalArrangement.spacedBy(AppTheme.dimens(composer).spacing.medium),
                        null, null, false,
                        GroupedRowContent(treeMap, modifier, showAllClick, changedBits, 4),
                        composer, 0, 234
                    )
                    // Closes the column groups and the node opened at the top of this branch; any
                    // early return before this line would leave them unbalanced.
                    ComposeOutlines.endNodeGroups(composer)
                }
            }
        }
    }

    /**
     * Handles kind 5 (progress bars), kind 6 (awards) and kind 9 (save button, via else).
     */
    fun renderFadeInOrTitle(scope: ColumnContentScope, composer: Composer, changed: Int) {
        val changedBits = flags
        when (kind) {
            5 -> {
                // Skips when the bits masked by 0x51 equal 16 while skipping; kinds 5 and 6 never
                // call composer.changed on the scope.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The current progress stats are read each composition; while they are null
                    // nothing is drawn.
                    val statsValue = (item as ScreenState).progressStats.current() as ProgressSummaryStats?
                    if (statsValue != null) {
                        val course = extra as Course?
                        val cards = callback as StateHolder
                        val modifier = androidx.compose.foundation.layout.a_2.x(EmptyModifier.INSTANCE, AppTheme.dimens(composer).spacing.extraLarge, 0.0f, 2)
                        // Active-day data comes from the StateHolder's current value and may be
                        // null.
                        val activeDays = cards.value as List<*>?
                        val cardValue = ValueUtils.toInt(statsValue.getCardValues(course))
                        val completedFor = ValueUtils.toInt(statsValue.getCompletedFor(course))
                        // Draws the bars with horizontal extra-large padding, passing flags
                        // through as change bits.
                        ProgressCharts.renderBars(modifier, course, changedBits, activeDays, statsValue.getActiveDays(), statsValue.getActiveStreaks(), cardValue, completedFor, ValueUtils.toInt(statsValue.flashStats), ValueUtils.toInt(statsValue.quizStats), composer, 299008, 0)
                    }
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screenState = item as ScreenState
                    // Awards can be null while loading; the flags bits masked by 896 and 7168 are
                    // kept and bit 8 is set before passing them on.
                    AwardsComposables.showAwards(screenState.awards.current() as AwardsCollection?, screenState.currentScreenIdentifiers, extra as Function2<Any?, Any?, Unit>, callback as Function1<Any?, Unit>, composer, changedBits and 896 or 8 or (changedBits and 7168))
                }
            }
            else -> {
                // Kind 9; uses the same scope-change skip test as kind 0.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val syncTracker = UiComponents.syncTracker(composer)
                    // The button is aligned to the column's end.
                    val modifier = scope.align(ColorPalette.End)
                    val buttonLabel = kotlin.jvm.internal.p_2.Y1(R.string.save_changes_label, composer)
                    val state = item as LoadResultHolder
                    // The click handler combines the sync tracker, the Navigator callback and the
                    // load-result state.
                    val clickHandler = ClickHandler(syncTracker, callback as Navigator, state, 1)
                    val callback1 = extra as Function0<Unit>
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(callback1)
                    var buttonAction = composer.rememberedValue()
                    // The ActionLambda wrapper is rebuilt only when callback1 changes or nothing
                    // is cached yet.
                    if (invalid || buttonAction == ComposeHelpers.EMPTY) {
                        buttonAction = ActionLambda(11, callback1)
                        composer.updateRememberedValue(buttonAction)
                    }
                    composer.endReplaceableGroup()
                    // The flags shifted left by 3 and masked with 896 become the call's change
                    // bits, and state is passed so the component can reflect the load result.
                    kotlin.jvm.internal.p_2.z(modifier, null, state, buttonLabel, clickHandler, buttonAction as Function0<Unit>, composer, (changedBits shl 3) and 896, 2)
                }
            }
        }
    }

    /**
     * Entry point: casts the three arguments per kind (scope, composer, changed bits as a Number)
     * and always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                renderBoxWithConstraints(p1 as ConstraintsScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 1 is a padded grid; it skips under the same bit test as kind 0, applied to
                // the padding values.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.u(EmptyModifier.INSTANCE, padding))
                    composer.startReplaceableGroup(-203395019)
                    composer.startReplaceableGroup(-203394971)
                    // Column count: a small layout gives 4, otherwise a compact one gives 3,
                    // otherwise 2.
                    val isMobile = AppTheme.dimens(composer).isSmall()
                    composer.endReplaceableGroup()
                    var columns = 2
                    if (isMobile) {
                        columns = 4
                    } else {
                        composer.startReplaceableGroup(-203394912)
                        val isCompact = AppTheme.dimens(composer).isCompact()
                        composer.endReplaceableGroup()
                        if (isCompact) {
                            columns = 3
                        }
                    }
                    composer.endReplaceableGroup()
                    // Fixed cells use the chosen count, for example 3 on a compact layout that is
                    // not small.
                    val config = FixedCells(columns)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, AppTheme.dimens(composer).margin, 1)
                    val horizontalArrangement = VerticalArrangement.Center
                    val verticalArrangement = VerticalArrangement.spacedBy(AppTheme.dimens(composer).layoutSpacing.large)
                    val gridState = item as GridState
                    composer.startReplaceableGroup(511388516)
                    // The content builder depends on both extra and callback and is rebuilt when
                    // either changes.
                    val invalid = composer.changed(extra) or composer.changed(callback)
                    var content = composer.rememberedValue()
                    if (invalid || content == ComposeHelpers.EMPTY) {
                        content = androidx.room.c_2(14, extra, callback)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceableGroup()
                    // Draws the grid with top and bottom margin padding, centred horizontally,
                    // with large spacing between rows.
                    ScreenComposables.showColumnLayout(config, modifier, gridState, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, content as Function1<Any?, Unit>, composer, 1572864, 400)
                }
                return Unit
            }
            9 -> {
                renderFadeInOrTitle(p1 as ColumnContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Kind 7 shares renderBoxWithConstraints with kind 0, reaching its else branch.
            7 -> {
                renderBoxWithConstraints(p1 as ConstraintsScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Kinds 2 to 4 read the changed bits but do not use them, so these kinds never skip at
            // this level.
            2, 3, 4 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                renderAnimatedContent(scope, composer)
                return Unit
            }
            // Kind 9 is dispatched above, so kinds 5, 6 and 9 all reach renderFadeInOrTitle.
            5, 6 -> {
                renderFadeInOrTitle(p1 as ColumnContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 8 skips under the 0x51/16 test and never reads p1.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.g(EmptyModifier.INSTANCE, AppTheme.dimens(composer).layoutSpacing.large), composer, 0)
                    val title = kotlin.jvm.internal.p_2.Y1(R.string.all, composer)
                    // A null item marks the section as collapsed.
                    val subtitle = item as String?
                    val collapsed = subtitle == null
                    val items = extra as List<DataItem>
                    // Total is the sum of every item's count; items with counts 3 and 5 give 8,
                    // and an empty list gives 0.
                    var totalBooks = 0
                    for (dataItem in items) {
                        totalBooks += ValueUtils.toInt(dataItem.count)
                    }
                    val expandCollapse = callback as Function1<Any?, Unit>
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(expandCollapse)
                    var onExpandCollapse = composer.rememberedValue()
                    if (invalid || onExpandCollapse == ComposeHelpers.EMPTY) {
                        // The expand/collapse callback is wrapped once and reused until its
                        // identity changes.
                        onExpandCollapse = ClickWrapper(25, expandCollapse)
                        composer.updateRememberedValue(onExpandCollapse)
                    }
                    composer.endReplaceableGroup()
                    // Shows the "all" header with its icon, collapsed flag and summed total.
                    CourseSection.show(title, R.drawable.cat_all_topics, collapsed, totalBooks, onExpandCollapse as Function0<Unit>, composer, 48, 0)
                }
                return Unit
            }
            else -> {
                // Any kind not matched above renders the account email row inside a RowScope.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Fills the scope bits as in the other branches before the 0x5b/18 skip test.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val user = item as LoggedInUser?
                    val userEmail = user?.email ?: ""
                    // A null user, a null email or an empty email all make the field read-only; in
                    // every one of these cases the text shown is "".
                    val isReadOnly = user?.email == null || user.email.isEmpty()
                    val label = kotlin.jvm.internal.p_2.Y1(R.string.settings_placeholder_email, composer)
                    // Passes the scope bits (mask 14) with 24576 added, and tags the field
                    // "email".
                    ComposeSettingsHelper.LabeledTextRow(rowScope, null, userEmail, isReadOnly, true, label, false, 0L, (composer.consume(ContentColorLocal.LOCAL) as ContentColorHolder).bodyStyle, null, false, "email", composer, (changed and 14) or 24576, 432, 865)
                    val remoteFlags = extra as RemoteFeatureFlags
                    // The update-account button appears only while the remote flag
                    // accountSettingsEnabled is true.
                    if (remoteFlags.accountSettingsEnabled) {
                        val buttonLabel = kotlin.jvm.internal.p_2.Y1(R.string.settings_button_update_account, composer)
                        val callback1 = callback as Function0<Unit>
                        composer.startReplaceableGroup(1157296644)
                        val invalid = composer.changed(callback1)
                        var buttonAction = composer.rememberedValue()
                        if (invalid || buttonAction == ComposeHelpers.EMPTY) {
                            buttonAction = ActionLambda(23, callback1)
                            composer.updateRememberedValue(buttonAction)
                        }
                        composer.endReplaceableGroup()
                        // The cached ActionLambda wrapper is the button's click action.
                        ComposeSettingsHelper.ActionButton(24576, 5, composer, null, buttonLabel, buttonAction as Function0<Unit>, false)
                    }
                }
                return Unit
            }
        }
    }
}
