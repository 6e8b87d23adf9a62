package app.graphql

import com.apollographql.apollo3.api.Query


data class StackData2(
    val stack: StackQuery.Stack,
) : Query.Data {
    /**
     * Prints "Data" rather than "StackData2", e.g. "Data(stack=...)".
     */
    override fun toString(): String = "Data(stack=$stack)"
}
