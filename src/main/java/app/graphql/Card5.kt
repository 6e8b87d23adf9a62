/*
 * Holds a card's GraphQL type name, id and its paged contents.
 */
package app.graphql

data class Card5(
    val __typename: String,
    
    val id: String,
    
    val contents: Contents,
)
