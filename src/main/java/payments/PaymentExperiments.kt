package payments

/** The experiments a paywall ran, as the analytics payload carries them. */
typealias PaymentExperiments = handler.EventHandler
