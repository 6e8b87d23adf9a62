/*
 * Pairs a cursor string and __typename with the Node2 it carries.
 */
package sharpen

data class Edge  (
	val __typename: String, val cursor: String, val node: Node2
)
