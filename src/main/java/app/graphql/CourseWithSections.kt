/*
 * Course holding its typename, section list and a SharpenCourse value; toString prints them under
 * the label Course.
 */
package app.graphql

import sharpen.SharpenCourse

data class CourseWithSections(
    val __typename: String,
    val sections: CourseSectionList,
    val sharpenCourse: SharpenCourse,
) {
    override fun toString(): String =
        "Course(__typename=$__typename, sections=$sections, sharpenCourse=$sharpenCourse)"
}
