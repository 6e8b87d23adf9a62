/*
 * Mutable stored discipline in which every field has a default, so a no-argument constructor
 * exists.
 */
package com.landeto.redi.data.discipline

data class DbDiscipline(
    var disciplineContentId: String = "",
    var order: Int = 0,
    var name: String = "",
    var lastLoaded: Long? = null,
    var imageUrl: String? = null,
    var published: Boolean = false
)
