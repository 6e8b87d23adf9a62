/*
 * Wraps a string-keyed map; equality compares the maps, and EMPTY is a shared empty instance.
 */
package app.view2

data class Tags(val tags: Map<String, Any>) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Tags && this.tags == other.tags)
    }

    companion object {
        @JvmField val EMPTY = Tags(emptyMap())
    }
}
