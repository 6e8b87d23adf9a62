/*
 * Holds a viewer's type name, id and progress object.
 */
package app.graphql

data class Viewer5(
    val __typename: String,
    
    val id: String,
    
    val progress: Progress3,
)
