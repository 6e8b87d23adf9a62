/*
 * Properties2 value holding a filter name, printed as Filter(filterName=...).
 */
package analytics

data class FilterProperties(
    val filterName: String
): Properties2 {
    override fun toString(): String = "Filter(filterName=$filterName)"
}
