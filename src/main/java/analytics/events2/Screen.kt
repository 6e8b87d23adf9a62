/*
 * Wraps a single screen name, holds only that screen's initializer, and compares and hashes by the
 * screen name alone.
 */
package analytics.events2

class Screen(val screen: ScreenName) : InitializerHolder(screen.initializer) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Screen) return false

    if (screen != other.screen) return false

    return true
  }

  override fun hashCode(): Int =
    screen.hashCode()

  override fun toString(): String =
    "Screen(screen=$screen)"
}
