/*
 * Holds any object through a WeakReference, leaving it collectable.
 */
package app.compose

import java.lang.ref.WeakReference

class WeakRefHolder(reference: Any) : WeakReference<Any>(reference)
