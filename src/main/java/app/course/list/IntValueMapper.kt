/*
 * Converts a value to Int via Number.toInt, so 2.9 becomes 2; null or non-numbers throw.
 */
package app.course.list

object IntValueMapper : (Any?) -> Int {
    override fun invoke(value: Any?) = (value as Number).toInt()
}
