package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData

/**
 * A choice that stands for every answer at once (one the app adds itself, with no subject or
 * course behind it): picking it replaces the other picks.
 */
val SelectionChoiceData.isUniversal: Boolean
    get() = originItem == null && urn == null
