package app.licenses2

import no.b_2
import no.c_2

/**
 * Simple immutable list-of-libraries container.
 */
class LibraryList(
    val libraries: b_2,
    licenses: c_2,
)
