package app.navtypes

import app.bundle.ColorNavType
import app.learnmode.CardKind
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType

// Argument types of the card selection and node viewer destinations.
typealias IntNavType = DestinationsIntNavType

/** What the pre-card selection sheet selects: a card or a card type. */
val cardKindNavType = DestinationsEnumNavType(CardKind::class.java)

val cardTypeNavType = ColorNavType.cardType
