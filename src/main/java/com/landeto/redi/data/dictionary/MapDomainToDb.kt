/*
 * Turns a list of domain definitions into stored rows, one per item, in the same order.
 */
package com.landeto.redi.data.dictionary

internal class MapDomainToDb : (List<WordDefinition>) -> List<DbDefinition> {
    override fun invoke(data: List<WordDefinition>): List<DbDefinition> {
        return data.map(MapSingleDomainToDb)
    }
}
