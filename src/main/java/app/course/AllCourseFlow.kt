package app.course

/** The paged flow of all courses of the chosen subjects. */
typealias AllCourseFlow = kotlinx.coroutines.flow.Flow<Any>
