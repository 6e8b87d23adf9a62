/*
 * Click handler that accepts a choice and does nothing.
 */
package app.books

import com.landeto.redi.data.selection.SelectionChoiceData

internal val NoOpClickHandler = { it: SelectionChoiceData -> }
