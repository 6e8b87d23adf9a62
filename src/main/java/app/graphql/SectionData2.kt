/*
 * Query result holding one section. Equality covers that section, and toString prints the label
 * "Data".
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class SectionData2(
    val section: StacksNode,
) : Query.Data {
    override fun toString() = "Data(section=$section)"
}
