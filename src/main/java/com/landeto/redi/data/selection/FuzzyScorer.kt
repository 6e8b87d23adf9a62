package com.landeto.redi.data.selection

/**
 * How well a search text matches one choice, 0 to 100 per measure: against its title, its author
 * and its discipline, as a whole-string ratio, a best-partial ratio, a word-set ratio and a
 * partial word-set ratio. The selection's comparators order choices by one measure each.
 */
data class FuzzyScorer(
    val titleRatio: Int,
    val titleRatioPartial: Int,
    val titleSet: Int,
    val titleSetRatioPartial: Int,
    val authorRatio: Int,
    val authorRatioPartial: Int,
    val authorSet: Int,
    val authorSetRatioPartial: Int,
    val disciplineSet: Int,
    val disciplineSetPartial: Int,
)
