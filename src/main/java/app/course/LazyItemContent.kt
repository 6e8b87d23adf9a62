/*
 * Supplies the content of lazy list items in one of two ways, chosen by the constructor used. Kind
 * 0 draws a subject row. It looks up the item at index, resolves its icon from the current
 * context, and marks the row selected when its subject id equals the stored id. It then hands
 * TitleWithCount a remembered click handler. Kind 1 draws a feedback row for the FeedbackEntry
 * receiver, with the expanded flag read from the stored MutableState at the time of the call.
 */
package app.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.analytics.events2.FeedbackEntry
import cards.FeedbackCard
import feedback.FeedbackItems
import subjects.SubjectItem

/**
 * Only the two public constructors set kind, so data, extra and callback always have the types
 * that the matching branch casts them to.
 */
class LazyItemContent private constructor(
    private val kind: Int,
    private val data: Any,
    private val extra: Any,
    private val callback: Function1<*, Unit>,
    private val flags: Int
) : (Any, Int, Composer, Int) -> Unit {

    constructor(items: List<SubjectItem>, selectedItem: String, onSelect: (SubjectItem) -> Unit, flags: Int) :
        this(0, items, selectedItem, onSelect, flags)

    /**
     * The MutableState is stored as extra and read on every invocation, so a new value shows up
     * the next time the row is drawn.
     */
    constructor(card: FeedbackCard, onClick: (FeedbackEntry) -> Unit, flags: Int, card1: MutableState<Boolean>) :
        this(1, card, card1, onClick, flags)

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val scope = receiver as LazyItemScope
                var dirty = changed
                // If the caller left the scope bits unset, the composer is asked whether the scope
                // changed and 4 or 2 is recorded. The index bits are filled the same way with 32
                // or 16.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The row is skipped when the dirty bits show that neither argument changed and
                // the composer allows skipping.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = data as List<SubjectItem>
                    val selectedId = extra as String
                    val item = items[index]
                    // A null label text becomes the empty string for both the title and the icon
                    // lookup.
                    val title = item.label.text ?: ""
                    val context = composer.consume(LocalContext)
                    val iconRes = app.course.SubjectPicker.getCategoryIconRes(context, item.label.text ?: "")
                    val subject = item.subject
                    // For example, a selectedId of "math" selects only the item whose subject id
                    // is "math".
                    val selected = subject.id == selectedId
                    val count = subject.count
                    composer.startReplaceableGroup(511388516)
                    val onSelect = callback as (SubjectItem) -> Unit
                    val invalid = composer.changed(onSelect) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    // Rebuild the click handler only when the callback or the item changed
                    if (invalid || onClick == Composer.Empty) {
                        onClick = { onSelect(item) }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    app.course.SubjectPicker.TitleWithCount(
                        title,
                        iconRes,
                        selected,
                        count,
                        onClick as () -> Unit,
                        composer,
                        0,
                        0
                    )
                }
            }
            else -> {
                val item = receiver as FeedbackEntry
                val expanded = (extra as MutableState<Boolean>).value
                val card = data as FeedbackCard
                val onClick = callback as (FeedbackEntry) -> Unit
                // The flags passed on keep the caller's index bits and add bits taken from the
                // stored flags, shifted into higher positions.
                FeedbackItems.FeedbackRow(
                    item,
                    index,
                    expanded,
                    card,
                    onClick,
                    composer,
                    (changed and 0x70) or 8 or ((flags shl 9) and 0x1c00) or (flags and 0xe000)
                )
            }
        }
    }
}
