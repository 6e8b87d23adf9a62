/*
 * Carries a typename and a PageInfo5 value for a courses result.
 */
package app.graphql

data class Courses(
    val __typename: String,
    val pageInfo: PageInfo5,
)
