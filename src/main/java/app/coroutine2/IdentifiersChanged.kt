/*
 * Slide action reporting new screen identifiers and the requested card amount.
 */
package app.coroutine2

import app.content3.ScreenIdentifiers

data class IdentifiersChanged(
    val screenIdentifiers: ScreenIdentifiers,
    val requestedCardAmount: Int
) : SlideAction
