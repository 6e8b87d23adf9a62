/*
 * Click handler that ignores the choice and returns null.
 */
package app.books

import com.landeto.redi.data.selection.SelectionChoiceData

internal val NullClickHandler = { it: SelectionChoiceData -> null }
