/*
 * Properties2 value pairing discipline and subject names, printed under the shorter label Subject.
 */
package analytics

data class SubjectProperties(
    val disciplineName: String,
    val subjectName: String,
): Properties2 {
    override fun toString(): String = "Subject(disciplineName=$disciplineName, subjectName=$subjectName)"
}
