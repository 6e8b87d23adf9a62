/*
 * Action wrapping an untyped book list, built by BookListHandler for dispatch.
 */
package app.settings2

data class UpdateBookList(val bookList: List<*>) : SettingsAction
