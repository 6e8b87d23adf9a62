package app.adapter2

/** The disciplines' sort order is written by its enum's adapter. */
typealias DisciplineSortAdapter = ListDisciplinesSortOrderAdapter
