/*
 * Describes a navigation-menu choice by its destination name alone, which also drives equality and
 * hashing.
 */
package analytics.events2

class NavigationMenu(val destinationName: String) : InitializerHolder(DestinationInitializer(destinationName)) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationMenu) return false

    if (destinationName != other.destinationName) return false

    return true
  }

  /**
   * Hashes straight to the string's hash, so it agrees with the single-field equals.
   */
  override fun hashCode(): Int =
    destinationName.hashCode()

  override fun toString(): String =
    "NavigationMenu(destinationName=$destinationName)"
}
