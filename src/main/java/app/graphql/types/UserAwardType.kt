package app.graphql.types

import v6.n0_2

object UserAwardType {
    /**
     * Reading this value first initializes UserAwardInterfaceType, because its type is passed into
     * the constructor.
     */
    val type = n0_2(
        "UserAward",
        emptyList(),
        listOf(UserAwardInterfaceType.type),
        emptyList(),
    )
}
