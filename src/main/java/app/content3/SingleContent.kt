/*
 * Content that wraps exactly one Loadable2.
 */
package app.content3

data class SingleContent(
    val content: Loadable2
) : Content
