/*
 * Content state asking for confirmation of the operation for the given navigation key.
 */
package app.settings2

import app.courses.NavigationKey
import app.progress.ContentBlock

internal data class RequestConfirmation(
    val request: NavigationKey
) : ContentBlock()
