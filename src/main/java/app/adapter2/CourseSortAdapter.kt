package app.adapter2

/** The courses' sort order is written by its enum's adapter. */
typealias CourseSortAdapter = ListCoursesSortOrderAdapter
