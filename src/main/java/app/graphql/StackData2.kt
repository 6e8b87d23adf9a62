/*
 * Query response data holding one StackNode; toString prints it as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class StackData2(
    val stack: StackNode,
) : Query.Data {
    override fun toString(): String = "Data(stack=$stack)"
}
