/*
 * Holds a function reference that builds a new ContentType on each call.
 */
package app.course

import analytics.events.ContentType

private object ContentFactory {
    val FACTORY: () -> ContentType = ::ContentType
}
