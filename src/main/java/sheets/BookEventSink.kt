package sheets

import app.dratalin.DialogResult

/**
 * Where an action on the book selection sheet sends its result: EditTitlesAction's
 * BOOK_SELECTION_SHEET_KEY "true", on which the sheet is hidden (as app/ui/handlers/EventHandler
 * hides it on that key).
 */
fun interface BookEventSink {
    suspend fun send(result: DialogResult)
}
