/*
 * Holds three nullable timestamps, each starting null and safe to share across threads, for the
 * user, awards and bookshelf fetches.
 */
package com.landeto.redi.data.user

import java.util.concurrent.atomic.AtomicReference

internal class LastFetched {
    val user = AtomicReference<Long?>(null)
    val awards = AtomicReference<Long?>(null)
    val bookshelf = AtomicReference<Long?>(null)
}
