/*
 * Captures a card call so that it can be composed again. The constructor stores the texts,
 * resource ids, content slot, duration, items, selection sink and the two bit fields. invoke then
 * passes them, together with the composer it is given, into CardUtils.drataLinCard in constructor
 * order.
 */
package app.dratalin

import app.cards.CardUtils
import app.compose.Composer
import app.events.BookEventSink
import app.textfield.ComposeUtils
import kotlin.jvm.functions.Function2

/**
 * Holds every argument of CardUtils.drataLinCard so the same call can be replayed later with
 * identical values. Only the composer comes from the caller of invoke.
 */
class DrataLinBodyLambda(
    title: String,
    author: String,
    coverRes: Int,
    description: String,
    descriptionRes: Int,
    subtitle: String,
    content: Function2<Composer?, Int, Unit>?,
    durationMillis: Long,
    items: Array<BookItem>,
    onSelect: BookEventSink,
    changedBits: Int,
    flags: Int
) : Function2<Composer?, Int, Unit> {

    val title: String = title
    val author: String = author
    val coverRes: Int = coverRes
    val description: String = description
    val descriptionRes: Int = descriptionRes
    val subtitle: String = subtitle
    /**
     * Nullable slot, handed on as it is.
     */
    val content: Function2<Composer?, Int, Unit>? = content
    val durationMillis: Long = durationMillis
    val items: Array<BookItem> = items
    val onSelect: BookEventSink = onSelect
    /**
     * Passed with its lowest bit forced on before updateChangedFlags, so 4 becomes 5 and 5 stays
     * 5.
     */
    val changedBits: Int = changedBits
    /**
     * Passed to drataLinCard unchanged as the last argument.
     */
    val flags: Int = flags

    override fun invoke(composer: Composer?, changed: Int) {
        CardUtils.drataLinCard(
            title,
            author,
            coverRes,
            description,
            descriptionRes,
            subtitle,
            content,
            durationMillis,
            items,
            onSelect,
            composer,
            ComposeUtils.updateChangedFlags(changedBits or 1),
            flags
        )
    }
}
