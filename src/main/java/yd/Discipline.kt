package yd

/**
 * The discipline a book is filed under: its content id and name.
 */
data class Discipline(
    val id: String,
    val name: String,
)
