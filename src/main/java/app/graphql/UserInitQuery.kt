package app.graphql

import app.adapter.ViewerQueryAdapter3
import app.graphql.types.QueryType
import app.graphql2.ViewerSelections
import app.ui3.CardOperationIdentifier

/**
 * Holds no state, so every instance equals every other and all share one hash code.
 */
class UserInitQuery(): v6.u0_2 {
    override fun e(): String = OPERATION_DEFINITION.document()

    override fun d(): String = "2fb4856428c6683708aaaf28de451c772d47da0097ee386e78dcd4a00762395e"

    override fun name(): String = "UserInit"

    override fun a(): v6.p_2 {
        val emptyList = emptyList<Nothing>()
        return v6.p_2("data", QueryType.type, null, emptyList, emptyList, ViewerSelections.viewerQuerySelections)
    }

    override fun b(): v6.m0_2 = 
          v6.d_2.c(ViewerQueryAdapter3, false)

    /**
     * Writes nothing because this query carries no input.
     */
    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
    }

    override fun hashCode(): Int = UserInitQuery::class.hashCode()

    /**
     * Compares exact classes. The class is final, so this behaves like an is-check.
     */
    override operator fun equals(other: Any?): Boolean = 
          other != null && other::class == UserInitQuery::class

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(25, 0)
    }
}
