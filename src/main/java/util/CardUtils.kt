package util

/**
 * URNs of the app's content, "urn:redi:<type>:<id>" (for example "urn:redi:card:bio-cell-quiz"),
 * the form the API takes where an id comes without its URN.
 */
object CardUtils {
    fun urn(type: String, id: String): String = "urn:redi:$type:$id"

    fun toUrn(type: String, id: String): String = urn(type, id)

    /** A course id as a course URN. */
    fun toUrn(courseId: String): String = courseUrn(courseId)

    fun courseUrn(courseId: String): String = urn("course", courseId)
}
