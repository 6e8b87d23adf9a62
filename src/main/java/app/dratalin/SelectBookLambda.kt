/*
 * Click handler for a single-book button that posts a BookSelectedEvent for the first book of the
 * stored array.
 */
package app.dratalin

import app.events.BookEventSink
import kotlin.jvm.functions.Function0

class SelectBookLambda(
    callback: BookEventSink,
    bookId: String,
    books: Array<BookItem>,
    mode: Int
) : Function0<Unit> {
    val callback = callback
    val bookId = bookId
    val books = books
    val mode = mode

    override fun invoke() {
        when (mode) {
            0 -> selectBook()
            else -> selectBook()
        }
    }

    fun selectBook() {
        // books must hold at least one item, since index 0 is read on every click.
        callback.post(BookSelectedEvent(bookId, books[0].key), false)
    }
}
