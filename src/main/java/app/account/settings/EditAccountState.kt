package app.account.settings

/** The edit-account screen's state, as the view model and its reducers name it. */
typealias EditAccountState = State
