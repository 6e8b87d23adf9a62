/*
 * Draws either a scroll row or a column of count segments for an activity set, and `kind` decides
 * which. Each public constructor fixes `kind`: 0 for the scroll row, 1 for the activity set. The
 * `Any?` fields hold different types for each kind, and `render` casts them back, so kind and slot
 * contents must stay in step. For kind 1, `render` builds up to four `CountSegment`s from fixed
 * sizes and the set's count, and gives each an access state. It emits them two per row through
 * `ParcelReader`, and a lone leftover is drawn as a single card.
 */
package app.ui2

import actions.ActivityActions
import actions.ActivityActionsImpl
import activities.ActivitySet
import alignment.Alignments
import app.learn.CardDisplayItem
import com.landeto.redi.R
import app.textfield.ComposeUtils
import handlers.SegmentClickHandler
import interaction.ReducerState
import labels.PlainText
import labels.ResourceText
import layout.Arrangements
import layout.ColumnPolicies
import app.ui4.ScrollState
import node.NodeOps
import outline.ComposeOutlines
import executors.ParcelReader
import app.compose.Composer
import runtime.NodeApplier
import segments.AccessState
import segments.CountSegment
import support.Updaters
import theme.ThemeValues
import app.progress2.EmptyModifier

/**
 * Being private, this constructor is reached only through the two below, so `kind` always matches
 * what the slots hold.
 */
class ActivityCountLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val flags: Int,
    val completed: Boolean,
    val target: Any?,
    val onClick: Any?,
    val item: Any?,
    val callbacks: Any?
) : (Composer, Int) -> Unit {

    /**
     * Kind 1: `target` holds the set, `onClick` the completion test, `item` the card and
     * `callbacks` the actions.
     */
    constructor(
        activitySet: ActivitySet,
        isCompleted: (ActivitySet) -> Any?,
        enabled: Boolean,
        flags: Int,
        item: CardDisplayItem?,
        completed: Boolean,
        actions: ActivityActions?
    ) : this(1, enabled, flags, completed, activitySet, isCompleted, item, actions)

    /**
     * Kind 0 fills the slots out of parameter order: properties go into `onClick`, the click
     * lambda into `item` and `source` into `callbacks`. `render` undoes exactly this mapping, so
     * both places must change together.
     */
    constructor(
        scrollState: ScrollState?,
        enabled: Boolean,
        completed: Boolean,
        properties: ApiTrackProperties?,
        onClick: (() -> Unit)?,
        source: ReducerState?,
        flags: Int
    ) : this(0, enabled, flags, completed, scrollState, properties, onClick, source)

    fun render(composer: Composer, changed: Int) {
        // Kind 0 forwards at once and never reaches the skip check below. `flags` ORed with 1 goes
        // through `updateChangedFlags` as the change word, and the incoming `changed` is not used.
        if (kind == 0) {
            ScrollComposables.scrollRow(
                target as ScrollState?,
                enabled,
                completed,
                onClick as ApiTrackProperties?,
                item as (() -> Unit)?,
                callbacks as ReducerState?,
                composer,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            return
        }
        // When the caller's change bits report nothing new and the composer may skip, the whole
        // column is skipped and no segments are rebuilt.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A new list is made on each call because the segment loop consumes it with `removeAt`.
        val segmentSizes = arrayListOf(5, 10, 20, 50)
        val base = EmptyModifier.DEFAULT
        val modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
        val activitySet = target as ActivitySet
        // The completion result is later cast to `Boolean`, so this function must return one.
        val isCompleted = onClick as (ActivitySet) -> Any?
        val cardItem = item as CardDisplayItem?
        val unlocked = completed
        // `actions` must be an `ActivityActionsImpl` or null; any other `ActivityActions`
        // implementation makes this cast throw.
        val actions = callbacks as ActivityActionsImpl?
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.rememberPolicy(Arrangements.TOP, Alignments.START, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeUtils.currentKeyHash(composer)
        val localMap = composer.currentLocalMap
        val factory = NodeOps.CONSTRUCTOR
        val materialized = androidx.compose.ui.layout.a_2.m(modifier)
        // A layout node can only be emitted through a `NodeApplier`. Otherwise `invalidApplier` is
        // called and a `NullPointerException` is thrown.
        if (composer.applier !is NodeApplier) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.update(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
        Updaters.update(composer, localMap, NodeOps.SET_LOCALS)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // The key hash is written only when the node is new or the remembered hash differs, which
        // avoids a redundant update on recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        materialized.invoke(ComposeOutlines.skippableUpdater(composer, "composer", composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        androidx.compose.foundation.layout.a_2.e(
            androidx.compose.foundation.layout.d_2.g(base, ThemeValues.of(composer).spacing.regular),
            composer,
            0
        )
        val total = activitySet.count
        composer.startReplaceableGroup(-1592527598)
        // One segment per fixed size below the total, then one more for the first size that reaches it.
        val segments = ArrayList<CountSegment>()
        // `remaining` is recomputed from `total` each pass, not reduced step by step. With total
        // 12, sizes 5 and 10 fit; 20 does not and yields the -1 "all" segment, then remaining is
        // 12 - 20 = -8 and the loop stops. With total 20, the 20 segment leaves 0, so no "all"
        // segment is made. With total 0 there are no segments.
        var remaining = total
        while (remaining > 0 && !segmentSizes.isEmpty()) {
            val size = segmentSizes.removeAt(0)
            val allowed = enabled
            val restricted = activitySet.isRestricted
            val segment: CountSegment
            // Sizes 10, 20 and 50 of a restricted set ignore completion: they are granted when
            // enabled and locked otherwise. Size 5, and every size of an unrestricted set, is
            // completed or granted by the completion test. When `total` is below `size`, the "all"
            // segment of a restricted set that is not enabled is locked, even for size 5.
            if (total >= size) {
                if (size > 5 && restricted) {
                    if (allowed) {
                        val id = activitySet.id()
                        segment = CountSegment(
                            if (size > 0) PlainText(size.toString()) else ResourceText(R.string.activity_count_all),
                            id,
                            AccessState.ACCESS_GRANTED,
                            size
                        )
                    } else {
                        val id = activitySet.id()
                        segment = CountSegment(
                            if (size > 0) PlainText(size.toString()) else ResourceText(R.string.activity_count_all),
                            id,
                            AccessState.LOCKED,
                            size
                        )
                    }
                } else if (isCompleted.invoke(activitySet) as Boolean) {
                    val id = activitySet.id()
                    segment = CountSegment(
                        if (size > 0) PlainText(size.toString()) else ResourceText(R.string.activity_count_all),
                        id,
                        AccessState.COMPLETED,
                        size
                    )
                } else {
                    val id = activitySet.id()
                    segment = CountSegment(
                        if (size > 0) PlainText(size.toString()) else ResourceText(R.string.activity_count_all),
                        id,
                        AccessState.ACCESS_GRANTED,
                        size
                    )
                }
            } else if (restricted && !allowed) {
                val id = activitySet.id()
                segment = CountSegment(ResourceText(R.string.activity_count_all), id, AccessState.LOCKED, -1)
            } else if (isCompleted.invoke(activitySet) as Boolean) {
                val id = activitySet.id()
                segment = CountSegment(ResourceText(R.string.activity_count_all), id, AccessState.COMPLETED, -1)
            } else {
                val id = activitySet.id()
                segment = CountSegment(ResourceText(R.string.activity_count_all), id, AccessState.ACCESS_GRANTED, -1)
            }
            remaining = total - size
            segments.add(segment)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1701006159)
        // Segments are taken in order, two at a time. The first of a pair gets handler index 0 and
        // the second gets 1; an odd segment left at the end is drawn alone with index 2. Three
        // segments give one pair and one single card.
        while (!segments.isEmpty()) {
            val segment = segments.removeAt(0)
            if (!segments.isEmpty()) {
                composer.startReplaceableGroup(-394571824)
                ParcelReader.segmentPair(
                    segment,
                    segments.removeAt(0),
                    SegmentClickHandler(activitySet, cardItem, unlocked, actions, 0),
                    SegmentClickHandler(activitySet, cardItem, unlocked, actions, 1),
                    composer,
                    0,
                    0
                )
                composer.endReplaceableGroup()
                continue
            }
            composer.startReplaceableGroup(-394570692)
            ParcelReader.segmentCard(
                segment,
                SegmentClickHandler(activitySet, cardItem, unlocked, actions, 2),
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
        }
        ComposeOutlines.endLayout(composer)
    }

    /**
     * Both branches go to `render`, which makes the real choice between scroll row and segment
     * column from `kind`.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
