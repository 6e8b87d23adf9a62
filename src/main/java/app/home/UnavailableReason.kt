package app.home

/** Why the selected book cannot be shown: it is no longer available, or there is no progress for it. */
interface UnavailableReason
