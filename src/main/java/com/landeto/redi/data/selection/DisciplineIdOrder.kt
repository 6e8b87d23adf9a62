/*
 * Orders choices by the position of their subject's id in relatedDisciplineIds, earliest first. A
 * choice whose id is not in the list, including a null id when the list has no null, gets -1 and
 * sorts ahead of every listed one.
 */
package com.landeto.redi.data.selection

internal class DisciplineIdOrder(private val relatedDisciplineIds: List<String?>) : Comparator<SelectionChoiceData> {
    override fun compare(a: SelectionChoiceData, b: SelectionChoiceData): Int = compareValues(
        relatedDisciplineIds.indexOf(a.subject?.id),
        relatedDisciplineIds.indexOf(b.subject?.id)
    )
}
