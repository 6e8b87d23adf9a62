/*
 * Course action that carries a single non-null DisplayType value.
 */
package app.course.state

data class TypeChanged(val type: DisplayType) : CourseAction
