/*
 * History event naming the newly selected date, stored by StateReducer type 1.
 */
package app.history

import kotlinx.datetime.LocalDate

data class SelectedDateChanged(val date: LocalDate) : HistoryEvent
