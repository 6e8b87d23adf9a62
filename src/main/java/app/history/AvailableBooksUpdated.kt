package app.history

/**
 * Event handled by StateReducer's fallback branch; it sets availableBooks.
 */
data class AvailableBooksUpdated(val books: List<*>) : HistoryEvent
