/*
 * Slide action whose only value is a Throwable describing the error.
 */
package app.coroutine2

data class LoadingError(
    val error: Throwable
) : SlideAction
