/*
 * Turns a click on a BookItem into a BookSelectedEvent on the stored sink.
 */
package app.dratalin

import app.events.BookEventSink
import kotlin.jvm.functions.Function1

class BookClickLambda(
    callback: BookEventSink,
    bookId: String,
    mode: Int
) : Function1<BookItem, Unit> {
    val callback = callback
    val bookId = bookId
    val mode = mode

    override fun invoke(p1: BookItem) {
        selectBook(p1)
    }

    /**
     * Both branches of mode post the same event, built from the stored bookId and the clicked
     * book's key, with false as the second argument.
     */
    fun selectBook(book: BookItem) {
        when (mode) {
            0 -> callback.post(BookSelectedEvent(bookId, book.key), false)
            else -> callback.post(BookSelectedEvent(bookId, book.key), false)
        }
    }
}
