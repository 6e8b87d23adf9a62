/*
 * Identifies a concept by id and name and exposes a single StringPairLambda initializer built from
 * both.
 */
package analytics.events2

import app.pairs.StringPairLambda

class Concept(val id: String, val name: String) : InitializerHolder(StringPairLambda(3, id, name)) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Concept) return false

    if (id != other.id) return false
    if (name != other.name) return false

    return true
  }

  /**
   * Example: Concept("a", "b") hashes to 31 * 97 + 98 = 3105, since "a" and "b" hash to their
   * character codes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String =
    "Concept(id=$id, name=$name)"
}
