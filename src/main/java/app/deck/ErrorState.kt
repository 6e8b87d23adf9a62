package app.deck

/** The deck's error state under the name its callers use (BookRefreshUseCase, AuthResultHandler). */
typealias ErrorState = Error
