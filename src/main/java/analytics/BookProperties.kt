/*
 * Data-only record pairing a course id with an optional book title.
 */
package analytics

data class BookProperties(val courseId: String, val bookTitle: String?) : Properties2
