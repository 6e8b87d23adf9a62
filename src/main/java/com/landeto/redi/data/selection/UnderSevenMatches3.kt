/*
 * Checks whether a match list has under seven entries: a size of 6 gives true, 7 gives false.
 */
package com.landeto.redi.data.selection

private val underSevenMatches: (List<SelectionChoiceData>) -> Boolean =
    { s -> (s.size < 7) }
