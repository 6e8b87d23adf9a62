/*
 * Menu signal carrying a BookmarkResult, produced by the menu action and share chapter handlers.
 */
package app.actionmenu

import app.deck.BookmarkResult

data class UpdateWithMenuActionResult(val result: BookmarkResult) : ActionMenuSignal
