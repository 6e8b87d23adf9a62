/*
 * Content state marking an operation in progress for the given navigation key.
 */
package app.settings2

import app.courses.NavigationKey
import app.progress.ContentBlock

internal data class InProgress(
    val request: NavigationKey
) : ContentBlock()
