/*
 * Same as IntValueMapper: casts to Number and truncates, so null or non-numbers throw.
 */
package app.course.list

object IntValueMapperAlt : (Any?) -> Int {
    override fun invoke(value: Any?) = (value as Number).toInt()
}
