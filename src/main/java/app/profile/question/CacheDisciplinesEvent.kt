package app.profile.question

/** The disciplines' load state to keep: [CacheDisciplines]. */
typealias CacheDisciplinesEvent = CacheDisciplines
