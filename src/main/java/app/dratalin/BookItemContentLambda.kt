/*
 * Draws one BookItem as a single line of text for a composable item slot. invoke forwards to
 * content, which calls drawBookContent for every mode. The text style takes the surrounding
 * content color and a font weight chosen by whether the item equals the first element of books.
 */
package app.dratalin

import app.collections.ListJoiner
import app.compose.Composer
import app.font.FontWeights
import app.graphics.Color2
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.material.ContentIdArgDefaults
import app.text.TextStyle2
import app.textstyle.TextAlignSpec
import executors.ParcelReader
import kotlin.jvm.functions.Function3

class BookItemContentLambda(
    books: Array<BookItem>,
    mode: Int
) : Function3<BookItem, Composer, Int, Unit> {
    val books = books
    val mode = mode

    override fun invoke(p1: BookItem, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    fun content(book: BookItem, composer: Composer, changed: Int) {
        when (mode) {
            0 -> drawBookContent(book, composer, changed)
            else -> drawBookContent(book, composer, changed)
        }
    }

    private fun drawBookContent(book: BookItem, composer: Composer, changed: Int) {
        var dirty = changed

        // When the caller passed no change information for book, this asks the composer whether
        // book differs from the last composition and records 4 if it does, 2 if not.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (!composer.changed(book)) 2 else 4)
        }

        // For example, changed 16 with an unchanged book gives dirty 18, so the group is skipped
        // while the composer is skipping; changed 0 gives dirty 2 or 4 and never skips.
        if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        // This color is passed to the text call on its own, while the content color local feeds
        // the style below.
        val textColor = (composer.consume(ContentIdArgDefaults.local) as Color2).value
        // The first book of the array is drawn with the emphasized weight.
        val style = TextStyle2.create(
            16777211,
            0L,
            0L,
            0L,
            0L,
            null,
            (composer.consume(ContentColorLocal.local) as ContentColorHolder).value,
            null,
            null,
            if (ListJoiner.first(books) == book) {
                FontWeights.emphasized
            } else {
                FontWeights.regular
            },
            null,
            null
        )

        val align = TextAlignSpec(3)

        // book.label is the only per-item value shown; the style, the color read above and
        // alignment code 3 are applied here.
        ParcelReader.text(
            null,
            book.label,
            null,
            false,
            style,
            null,
            textColor,
            null,
            null,
            null,
            0L,
            null,
            align,
            0,
            false,
            0,
            1,
            null,
            null,
            null,
            null,
            composer,
            0,
            0x180000,
            0,
            2027437
        )
    }
}
