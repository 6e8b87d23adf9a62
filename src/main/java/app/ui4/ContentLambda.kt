/*
 * Packs many small composable bodies into one two-argument function object whose behaviour is
 * chosen by kind, with first and second holding the captured values and flags holding the caller's
 * changed bits. Kind 1 acts as a subcomposition measure policy: invoke treats its arguments as a
 * measure scope and packed constraints, subcomposes a kind-0 instance of this class, and hands the
 * resulting measurables to a LayoutMeasurePolicy. Every other kind treats the arguments as a
 * Composer and a changed int, runs content, and returns Unit. Within content, most branches either
 * skip when the composer reports nothing changed or cast the two captured values and forward them
 * to one named composable.
 */
package app.ui4

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.cards.CardComposables
import app.completion.CompletionState
import app.compose.Composer
import app.compose.ProvidedLocal
import app.compose.StateValue
import app.flow.ContentWrapperLambda
import app.flow.SelectionHandles
import app.flow.SelectionRangeLambda
import app.flow.SelectionStateCollector
import app.graphql.GraphqlHelpers
import app.lazylist.ScrollState
import app.learn.CardDisplayItem
import app.navigation.NavBackStackEntryScope
import app.navigation4.AboutLicensesDestination
import app.navigation4.AwardsDestination
import app.navigation4.BookOverviewDialog
import app.navigation4.BookSelectionSheet
import app.navigation4.BottomSheetDialogDestination
import app.navigation4.ContentCardGridDestination
import app.textfield.ComposeUtils
import app.textfield.CursorHandleDefaults
import app.textfield.HandleDragObserver
import app.textfield.TextFieldLayout
import app.ui.compose3.LessonNavigator
import app.ui2.ColorScheme
import app.ui2.ForecastMapper
import app.ui2.LocalContentColor
import app.ui2.Text
import app.ui2.TextStyles
import app.ui2.ThumbnailWrapper
import app.ui3.ScreenComposables
import blocks.ContentBlock
import collections.ListUtils
import com.google.accompanist.navigation.material.BottomSheetNavigator
import composition.composableLambdaInstance
import composition.rememberComposableLambda
import executors.ParcelReader
import events.EventScreenName
import geometry.ColorValue
import graphics.Color2
import kotlin.jvm.internal.DialogComposables
import lambdas.ComposableLambda
import layout.LayoutMeasurePolicy
import layout.SubcomposeMeasureScope
import lazyitems.SaveableHolderWrapper
import pointer.PointerModifiers
import providers.AppUtils
import screens.ScreenWrapper
import slots.EmptySlot
import text.AnnotatedText
import text.TextStyleSpec
import textinput.ScreenState
import theme.ThemeValue
import tracking.ScreenName
import analytics.ScreenViewEvent
import app.progress2.Modifier
import app.progress2.ModifierCompanion
import ui.callbacks.ThreeArgFunction
import unit.PackedConstraints
import up.CourseMapper
import visuals.ColorLuminance
import widgets.CardUtils

/**
 * first, second and flags are read only by the branch that kind selects, so their runtime types
 * must match that branch's casts or the call fails with ClassCastException.
 */
class ContentLambda(
    val first: Any?,
    val flags: Int,
    val second: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Accepts the captured values in second-then-first order and stores them in the same fields as
     * the primary constructor; only the parameter order differs.
     */
    constructor(second: Any?, first: ThreeArgFunction, flags: Int, kind: Int) : this(
        first,
        flags,
        second,
        kind,
    )

    /**
     * Same fields again, with both captured values given before the two ints.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(
        first,
        flags,
        second,
        kind,
    )

    /**
     * Dispatches on kind before any cast, because kind 1 receives measure arguments while all
     * other kinds receive composition arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 1) {
            val scope = p1 as SubcomposeMeasureScope
            val constraints = (p2 as PackedConstraints).value
            // The packed constraints travel with the scope inside PlayerAction, which the kind-0
            // child built below passes on to its content.
            val context = PlayerAction(scope, constraints)
            // The child is a kind-0 ContentLambda whose second is this PlayerAction, so the
            // subcomposed content sees the scope and constraints; the same Unit slot id is passed
            // on every measure pass.
            val items = scope.subcompose(Unit, composableLambdaInstance(ContentLambda(first as ThreeArgFunction, flags, context, 0), true, -1945019079))
            val policy = second as LayoutMeasurePolicy
            // Measurement itself is delegated; this branch only supplies the subcomposed
            // measurables.
            return policy.measure(scope, items, constraints)
        }
        // changed is the caller's change bitmask; several branches below compare its low bits
        // masked with 0xb against 2 to decide whether to skip.
        content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun content(composer: Composer, changed: Int) {
        when (kind) {
            // Calls the ThreeArgFunction with the PlayerAction; its changed bits are flags shifted
            // right by 6 and masked with 0x70, so flags 0x1C00 yields 0x70 and flags 0x40 yields
            // 0.
            0 -> {
                // Nothing changed since the last composition: skip the group.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ThreeArgFunction).invoke(second as PlayerAction, composer, flags shr 6 and 0x70)
                }
            }

            2 -> {
                // Forwards the callback and ScrollState; flags is ORed with 1 before
                // ComposeUtils.updateChangedFlags, the same treatment most forwarding branches
                // below give their flags.
                ColorLuminance.listStateEffect(first as () -> Unit, second as ScrollState, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            3 -> {
                // Same shape as kind 2, with a LessonNavigator in place of the ScrollState.
                DialogComposables.lazyGridEffect(first as () -> Unit, second as LessonNavigator, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = second as SaveableHolderWrapper
                    // The configuration is read and stored into holderState before first runs, so
                    // the content invoked in this pass already sees the current value; the child's
                    // flags are flags shl 3, masked with 0x70 and ORed with 8, so flags 0xE gives
                    // 0x78.
                    val configuration = ScreenComposables.rememberLocalConfig(composer)
                    holder.holderState.value = configuration
                    (first as ThreeArgFunction).invoke(holder, composer, flags shl 3 and 0x70 or 8)
                }
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null content lambda falls back to a spacer laid out with the Modifier held
                    // in second.
                    val content = first as ((Composer, Int) -> Unit)?
                    if (content == null) {
                        // The two branches open groups with different keys, so switching between
                        // null and non-null content replaces the group instead of reusing slots
                        // written by the other branch.
                        composer.startReplaceableGroup(1275643833)
                        CursorHandleDefaults.TextFieldSpacer(second as Modifier, composer, flags shr 3 and 0xe)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1275643903)
                        content.invoke(composer, flags shr 6 and 0xe)
                        composer.endReplaceableGroup()
                    }
                }
            }

            6 -> {
                // Renders the annotated text with the list in second; this branch does no skip
                // check of its own.
                TextFieldLayout.render(first as AnnotatedText, second as List<*>, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (first as (Composer, Int) -> Unit).invoke(composer, flags shr 9 and 0xe)
                // The content in first is always composed before any handle; handles follow only
                // when the SelectionHandles report focus and a current selection, otherwise the
                // branch returns right after the content.
                val handles = second as SelectionHandles
                if (!handles.hasFocus()) return
                val range = handles.currentSelection() ?: return
                // Iterates start (true) then end (false), running the same body once per side.
                ListUtils.listOfItems(arrayOf(true, false)).forEach { item ->
                    val isStart = item as Boolean
                    // The drag observer is remembered per side and rebuilt only when isStart
                    // changes or nothing is stored yet, so one SelectionRangeLambda survives
                    // recompositions of the same handle.
                    composer.startReplaceableGroup(1157296644)
                    val keyChanged = composer.changed(isStart)
                    var remembered = composer.rememberedValue()
                    if (keyChanged || remembered === EmptySlot.marker) {
                        remembered = SelectionRangeLambda(handles, isStart, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    val pointerInput = remembered as HandleDragObserver
                    // Each side reads its own position state; a null position means only that
                    // handle is skipped this pass, while the other side may still be drawn.
                    val handleLayout = if (isStart) {
                        handles.startHandlePosition.value as ColorValue?
                    } else {
                        handles.endHandlePosition.value as ColorValue?
                    }
                    // position is the direction of the matching end of the selection range and is
                    // passed alongside range.handlesCrossed.
                    val position = if (isStart) range.start.direction else range.end.direction
                    if (handleLayout != null) {
                        // The pointer input is built from the remembered observer together with a
                        // SelectionStateCollector wrapping that same observer.
                        ParcelReader.selectionHandle(
                            handleLayout.packed,
                            isStart,
                            position,
                            range.handlesCrossed,
                            PointerModifiers.pointerInput(
                                ModifierCompanion.instance,
                                pointerInput,
                                SelectionStateCollector(pointerInput, null),
                            ),
                            null,
                            composer,
                            196608,
                        )
                    }
                }
            }

            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val styles = first as TextStyles
                    // The content in second is wrapped as a kind-3 ContentWrapperLambda,
                    // remembered under a fixed key, and drawn with the default style from the
                    // TextStyles.
                    Text(styles.defaultStyle, rememberComposableLambda(181426554, composer, ContentWrapperLambda(second as (Composer, Int) -> Unit, flags, 3)), composer, 48)
                }
            }

            // Passes the value inside the ThumbnailWrapper, not the wrapper itself, to the
            // ThreeArgFunction.
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ThreeArgFunction).invoke((second as ThumbnailWrapper).value, composer, flags shr 9 and 0x70)
                }
            }

            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the ThemeValue through ForecastMapper.local for the content in
                    // second.
                    AppUtils.provideLocals(arrayOf(ForecastMapper.local.provides(first as ThemeValue)), second as (Composer, Int) -> Unit, composer, flags shr 15 and 0x70 or 8)
                }
            }

            11 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    GraphqlHelpers.failIfNonNull(second)
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
            }

            12 -> {
                Text(first as TextStyleSpec, second as (Composer, Int) -> Unit, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            13 -> {
                val providedValues = first as Array<ProvidedLocal>
                // copyOf hands provideLocals a new array, so the array held in first is never the
                // one passed on.
                AppUtils.provideLocals(providedValues.copyOf(), second as (Composer, Int) -> Unit, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            // Here 1 is ORed after updateChangedFlags rather than before, and second is passed
            // through without a cast.
            14 -> {
                (first as ComposableLambda).invoke(second, composer, ComposeUtils.updateChangedFlags(flags) or 1)
            }

            15 -> {
                // Wraps the content in second with the Android composition locals for the given
                // AndroidComposeView.
                ProvideAndroidCompositionLocals(first as AndroidComposeView, second as (Composer, Int) -> Unit, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            16 -> {
                ContentBlock.renderBlocks(first as List<*>, second as Collection<*>, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = first as NavBackStackEntry
                    // The entry's destination must be a BottomSheetNavigator.Destination or the
                    // cast fails; its content gets the AnalyticsProvider from second, the entry
                    // itself, and flags masked to 0xe with 0x40 set.
                    val destination = entry.destination as BottomSheetNavigator.Destination
                    destination.content.invoke(second as AnalyticsProvider, entry, composer, flags and 0xe or 0x40)
                }
            }

            18 -> {
                CardUtils.observeScreenView(first as LifecycleOwner, second as ScreenViewEvent, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            19 -> {
                ComposeUtils.stateContent(first as ScreenState, second as ScreenName, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            20 -> {
                ScreenWrapper.wrapContent(first as EventScreenName, second as (Composer, Int) -> Unit, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = first as String
                    // The text colour comes from the scheme provided through LocalContentColor at
                    // this point in the tree.
                    val color = (composer.consume(LocalContentColor.local) as ColorScheme).contentColor()
                    // The conditional contentAlpha call sits inside its own group; when the state
                    // value is true alpha is 1.0, otherwise it is whatever
                    // ParcelReader.contentAlpha returns.
                    composer.startReplaceableGroup(-1910507254)
                    val alpha = if ((second as StateValue<*>).value as Boolean) 1.0f else ParcelReader.contentAlpha(composer, 0)
                    composer.endReplaceableGroup()
                    // Label flags are flags shr 15 and 0xe; for flags 0x38000 that is 7 and 0xe,
                    // which is 6.
                    CardUtils.labelText(label, Color2.withAlpha(color, alpha), composer, flags shr 15 and 0xe, 0)
                }
            }

            22 -> {
                CardComposables.displayCard(first as CardDisplayItem, second as () -> Unit, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            23 -> {
                CourseMapper.completionSection(first as CompletionState, second as (Any?) -> Unit, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            // Kinds 24 to 28 each forward the NavBackStackEntryScope to one destination's Content;
            // the else branch does the same for ContentCardGridDestination and so takes kind 29
            // and any other unlisted value.
            24 -> {
                (first as AboutLicensesDestination).Content(second as NavBackStackEntryScope, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            25 -> {
                (first as AwardsDestination).Content(second as NavBackStackEntryScope, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            26 -> {
                (first as BookOverviewDialog).Content(second as NavBackStackEntryScope, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            27 -> {
                (first as BookSelectionSheet).Content(second as NavBackStackEntryScope, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            28 -> {
                (first as BottomSheetDialogDestination).Content(second as NavBackStackEntryScope, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }

            else -> {
                (first as ContentCardGridDestination).Content(second as NavBackStackEntryScope, composer, ComposeUtils.updateChangedFlags(flags or 1))
            }
        }
    }
}
