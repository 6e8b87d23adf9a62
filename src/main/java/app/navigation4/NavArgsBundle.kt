package app.navigation4

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/**
 * The nav arguments held by a SavedStateHandle, as the Bundle that argsFrom(Bundle) reads: the
 * handle of a back stack entry holds the same keys and values as the entry's arguments.
 */
internal fun SavedStateHandle.toArgsBundle(): Bundle =
    bundleOf(*keys().map { it to get<Any?>(it) }.toTypedArray())
