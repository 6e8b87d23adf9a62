/*
 * Renders one of five composable bodies chosen by kind and reads its inputs from the untyped
 * fields first, second and third. The secondary constructors fix kind and field order for kinds 0,
 * 3 and 4, and the general one lets the caller pick any kind. invoke always forwards to render,
 * which first checks whether the composer may skip, except for kind 3. Kind 0 emits a column
 * holding the course settings row, kind 1 wraps one card side's content in a box, kind 2 remembers
 * a callback, and kind 3 and all other kinds delegate to EntryCard or EntryView. The layout
 * branches emit their node by hand: they open groups, create or reuse a node, set the measure
 * policy, the locals and the key hash, materialize the modifier, and then close the groups in
 * reverse order.
 */
package app.settings.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

import app.dialog.CardSide

import app.common.ComposeOutlines

import app.compose.ComposeHelpers
import app.textfield.ComposeUtils

import app.designsystem.SettingsRows

import app.gestures.ForwardingCallback

import app.navigation.NavigationLocals

import app.settings2.SettingsState
import app.settings.actions.TrackedNavigationAction

import app.study.StudyEntry
import app.study.cards.EntryCardStyle
import app.study.cards.EntryCards
import app.study.views.EntryViewConfig
import app.study.views.EntryViews

import app.tracking.Tracker
import app.course.sync.TrackerBase

import com.landeto.redi.R

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2

/**
 * Composable content with several variants selected by [kind]; the captured values in
 * [first], [second] and [third] are cast to what the selected variant needs.
 */
class ComposeContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val changedFlags: Int,
    val third: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * General constructor where the caller chooses kind directly and second must be a function or
     * null; kinds 1 and 2 can only be built this way, because the other constructors fix kind to
     * 0, 3 or 4.
     */
    constructor(first: Any?, second: Function<*>?, changedFlags: Int, third: Any?, kind: Int) :
        this(kind, first, second, changedFlags, third)

    /**
     * Kind 4 stores the modifier in first and the entry in second, the reverse of kind 3, and
     * render's last branch casts them back in that order.
     */
    constructor(entry: StudyEntry, modifier: Modifier, config: EntryViewConfig, changedFlags: Int) :
        this(4, modifier, entry, changedFlags, config)

    /**
     * Kind 3 stores entry, style and card content in first, second and third, in the order render
     * passes them to EntryCard.
     */
    constructor(entry: StudyEntry, style: EntryCardStyle, content: ComposableLambda, changedFlags: Int) :
        this(3, entry, style, changedFlags, content)

    /**
     * Kind 0 stores modifier, settings state and tracker in first, second and third; render casts
     * third to TrackerBase.
     */
    constructor(modifier: Modifier, changedFlags: Int, state: SettingsState, tracker: Tracker) :
        this(0, modifier, state, changedFlags, tracker)

    /**
     * Builds the body for kind, and any kind other than 0 to 3 falls to the last branch; each
     * branch casts the captured fields to the types its constructor stored, so a mismatched field
     * fails at runtime.
     */
    fun render(composer: Composer, changed: Int) {
        val zero: Int = 0
        val emptyModifier: Modifier = Modifier
        when (kind) {
            // When the bits of changed masked with 11 equal 2 and the composer allows skipping,
            // the whole column is skipped and nothing below is recomposed.
            0 -> if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = first as Modifier
                val state = second as SettingsState
                val tracker = third as TrackerBase
                // Column(modifier) with top arrangement and start alignment
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the composition locals are captured before the node is created
                // or reused, so that they can be written into it below.
                val keyHash = ComposeUtils.currentCompositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // Whatever changedFlags holds, the masked bits shifted left by 9 land outside
                // 0x1c00, so this is always 6; for example, changedFlags 6 gives 0x30, then
                // 0x6000, then 0, then 6.
                val materializerFlags = ((((changedFlags and 0xe) shl 3) and 0x70) shl 9 and 0x1c00) or 6
                if (composer.applier !is Applier<*>) {
                    ComposeUtils.invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition a new layout node is built from
                // ComposeUiNode.Constructor; on recomposition the existing node at this position
                // is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the resolved locals are passed together with the
                // ComposeUiNode setter that applies each one to the node.
                ComposeHelpers.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeHelpers.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed only on insertion or when the remembered value differs,
                // so an unchanged hash is not rewritten on each recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Materializes modifier into the node and opens the content group; because
                // materializerFlags is 6, the first argument is (6 shr 3) and 0x70, which is 0.
                ComposeOutlines.materializeAndStartGroup(
                    (materializerFlags shr 3) and 0x70,
                    materializer,
                    ComposeOutlines.skippableUpdater(composer, "composer", composer),
                    composer,
                    2058660585,
                )
                // The action ref from the composition locals is handed, together with tracker, to
                // the row's TrackedNavigationAction.
                val actionRef = composer.consume(NavigationLocals.LocalActionRef)
                // noTitles is passed to SettingsRow right after the "titles" tag.
                val noTitles = state.titles.isEmpty()
                val courseLabel = p_2.Y1(R.string.settings_label_course, composer)
                val titleCount = state.titles.size
                composer.startReplaceableGroup(1781082904)
                val context: Context = composer.consume(LocalContext)
                val resources = context.resources
                // The plural both picks its form by titleCount and formats the count into the
                // text; for example, 3 titles yields the quantity string for 3, which then fills
                // settings_study_prefix, and an empty list uses the count 0.
                val titleCountText = resources.getQuantityString(R.plurals.title_plural, titleCount, titleCount)
                val studyText = context.getString(R.string.settings_study_prefix, titleCountText)
                composer.endReplaceableGroup()
                // Builds the course row from courseLabel, studyText, the change-course label, the
                // "titles" tag, noTitles and the tracked action.
                SettingsRows.SettingsRow(
                    null, courseLabel, 0L, false, studyText,
                    p_2.Y1(R.string.settings_button_change_course, composer), false, "titles",
                    noTitles, false, TrackedNavigationAction(tracker, actionRef, 7), composer, 12582912, 0, 589,
                )
                // Closes the node and the groups opened for this column, and must come after all
                // of the row content.
                ComposeOutlines.endLayoutGroups(composer)
            }

            // Uses the same skip rule as kind 0, so when nothing changed and skipping is allowed,
            // no box is emitted.
            1 -> if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val side = first as CardSide
                val sideIndex = side.ordinal
                val boxScope = BoxScopeInstance
                val topStart = Alignment.TopStart
                // first is a CardSide: ordinal 0 shows the content in second, ordinal 1 the
                // content in third, and any other side emits only an empty group under its own
                // key.
                when (sideIndex) {
                    0 -> {
                        composer.startReplaceableGroup(1741891184)
                        val content = second as ComposableLambda
                        // Box(Modifier) around the content for this side
                        val measurePolicy = ComposeOutlines.startBoxGroups(composer, 733328855, topStart, false, composer, -1323940314)
                        val keyHash = ComposeUtils.currentCompositeKeyHash(composer)
                        val localMap = composer.currentCompositionLocalMap
                        val nodeFactory = ComposeUiNode.Constructor
                        // The box has no modifier of its own, so emptyModifier is materialized.
                        val materializer = modifierMaterializerOf(emptyModifier)
                        if (composer.applier !is Applier<*>) {
                            ComposeUtils.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        ComposeHelpers.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeOutlines.materializeWithUpdater(composer, "composer", composer, materializer, composer, zero, 2058660585)
                        // The content runs in BoxScopeInstance with flags taken from changedFlags
                        // shifted right by 6, masked with 0x70 and combined with 6; for example,
                        // changedFlags 0x400 gives 0x10 or 6, which is 0x16.
                        content.invoke(boxScope, composer, ((changedFlags shr 6) and 0x70) or 6)
                        // These ends close, in reverse, the content group, the node and the groups
                        // opened above; dropping or reordering one leaves the composer's groups
                        // unbalanced.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }

                    1 -> {
                        composer.startReplaceableGroup(1741891243)
                        val content = third as ComposableLambda
                        val measurePolicy = ComposeOutlines.startBoxGroups(composer, 733328855, topStart, false, composer, -1323940314)
                        val keyHash = ComposeUtils.currentCompositeKeyHash(composer)
                        val localMap = composer.currentCompositionLocalMap
                        val nodeFactory = ComposeUiNode.Constructor
                        val materializer = modifierMaterializerOf(emptyModifier)
                        if (composer.applier !is Applier<*>) {
                            ComposeUtils.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        ComposeHelpers.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeOutlines.materializeWithUpdater(composer, "composer", composer, materializer, composer, zero, 2058660585)
                        // Works like the first side but shifts by 9; for example, changedFlags
                        // 0x2000 gives 0x10 or 6, which is 0x16.
                        content.invoke(boxScope, composer, ((changedFlags shr 9) and 0x70) or 6)
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // Opens and closes an empty group, so any other side shows nothing.
                        composer.startReplaceableGroup(1741891275)
                        composer.endReplaceableGroup()
                    }
                }
            }

            2 -> if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // third must be a State holding a Dp, and its float value goes to d_2.t with
                // emptyModifier; reading value during composition lets a new state value trigger
                // recomposition.
                val sizedModifier = d_2.t(emptyModifier, ((third as State<*>).value as Dp).value)
                val onFirst = first as Function1<*, *>
                val onSecond = second as Function0<*>
                // remembered callback keyed on both functions
                composer.startReplaceableGroup(511388516)
                // The non-short-circuit or runs both changed calls, so each function is recorded
                // even when the first one already differs.
                val inputsChanged = composer.changed(onFirst) or composer.changed(onSecond)
                var callback = composer.rememberedValue()
                // A new ForwardingCallback is made only when either function changed or nothing
                // has been remembered yet; otherwise the same instance is reused, so p_2.T gets a
                // stable callback across recompositions.
                if (inputsChanged || callback === Composer.Empty) {
                    callback = ForwardingCallback(onFirst, onSecond, 3)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceableGroup()
                p_2.T(sizedModifier, callback as Function1<*, *>, composer, 0, 0)
            }

            // This branch has no skip check, so EntryCard is always called, with changedFlags or 1
            // passed through updateChangedFlags; for example, changedFlags 0 becomes 1.
            3 -> EntryCards.EntryCard(
                first as StudyEntry,
                second as EntryCardStyle,
                third as ComposableLambda,
                composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
            )

            else -> if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 4 and every other kind render the entry view with first as the modifier and
                // second as the entry; the flags keep bits 0xe and 0x70 of changedFlags and add
                // 0x30000000, so for example 0x36 gives 0x30000036.
                EntryViews.EntryView(
                    second as StudyEntry, first as Modifier, false, third as EntryViewConfig, false, null, null,
                    false, 0, 1, 0L, null, null, composer,
                    (changedFlags and 0xe) or 0x30000000 or (changedFlags and 0x70), 0, 3834,
                )
            }
        }
    }

    /**
     * Every kind makes the same call to render, which does its own switch on kind.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            1 -> render(composer, changed)
            2 -> render(composer, changed)
            3 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
