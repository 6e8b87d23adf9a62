package app.compat

/** The pager of the courses offered on the course question. */
typealias CompatWrapper = androidx.paging.Pager<String, app.content5.CourseDetail>
