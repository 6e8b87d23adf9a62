/*
 * Shared no-argument action that does nothing, usable as a placeholder callback.
 */
package app.course.list

val EmptyAction: () -> Unit = {}
