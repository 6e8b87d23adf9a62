package app.graphql

data class Cards3(
    val __typename: String,
    val pageInfo: app.graphql.CardsPageInfo,
    val edges: List<app.graphql.Edge?>,
) {
    override fun toString(): String = "Cards(__typename=$__typename, pageInfo=$pageInfo, edges=$edges)"
}
