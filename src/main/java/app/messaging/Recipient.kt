package app.messaging

import com.ramcosta.composedestinations.result.OpenResultRecipient

/** Receives the yes/no answer a modal destination sends back (see ResultNavigation). */
typealias Recipient = OpenResultRecipient<Boolean>
