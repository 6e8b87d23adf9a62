package disciplines

/** The disciplines' load state (loading, loaded with the list, or failed). */
typealias CacheDisciplineList = app.state.LoadState
