package viewmodel

/** The older screen view models name their base here too: it is [base.BaseViewModel]. */
typealias BaseViewModel<S, E> = base.BaseViewModel<S, E>
