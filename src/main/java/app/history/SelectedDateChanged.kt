package app.history

import time.Date2

/**
 * Event that sets CourseState.selectedDate, handled by StateReducer type 1.
 */
data class SelectedDateChanged(val date: Date2) : HistoryEvent
