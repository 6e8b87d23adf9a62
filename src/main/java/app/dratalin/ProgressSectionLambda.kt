/*
 * Captures a section call so that it can be composed again. invoke passes the fifteen stored
 * values, plus the composer it receives, into CardUtils.drataLinSection in constructor order,
 * placing the composer just before the change bits.
 */
package app.dratalin

import app.cards.CardUtils
import app.compose.Composer
import app.events.BookEventSink
import app.text.TextStyle2
import app.textfield.ComposeUtils
import kotlin.jvm.functions.Function2

/**
 * Holds all arguments of CardUtils.drataLinSection for a later replay. Both sets of change bits
 * are fixed at construction.
 */
class ProgressSectionLambda(
    title: String,
    subtitle: String,
    textStyle: TextStyle2,
    style: Int,
    label: String,
    durationMillis: Long,
    count: Int,
    tag: String,
    content: Function2<Composer?, Int, Unit>?,
    color: Long,
    books: Array<BookItem>,
    onSelect: BookEventSink,
    changedBits: Int,
    changedBits2: Int,
    flags: Int
) : Function2<Composer?, Int, Unit> {

    val title: String = title
    val subtitle: String = subtitle
    val textStyle: TextStyle2 = textStyle
    val style: Int = style
    val label: String = label
    val durationMillis: Long = durationMillis
    val count: Int = count
    val tag: String = tag
    /**
     * Nullable slot, handed on as it is.
     */
    val content: Function2<Composer?, Int, Unit>? = content
    val color: Long = color
    val books: Array<BookItem> = books
    val onSelect: BookEventSink = onSelect
    /**
     * Only this set has its lowest bit forced on before updateChangedFlags: 8 becomes 9.
     */
    val changedBits: Int = changedBits
    /**
     * Passed through updateChangedFlags as it is, so 8 stays 8 before that call.
     */
    val changedBits2: Int = changedBits2
    /**
     * Passed to drataLinSection unchanged as the last argument.
     */
    val flags: Int = flags

    /**
     * The changed argument is not read; the stored bit fields are used in its place.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        CardUtils.drataLinSection(
            title,
            subtitle,
            textStyle,
            style,
            label,
            durationMillis,
            count,
            tag,
            content,
            color,
            books,
            onSelect,
            composer,
            ComposeUtils.updateChangedFlags(changedBits or 1),
            ComposeUtils.updateChangedFlags(changedBits2),
            flags
        )
    }
}
