/*
 * Content made of a main Loadable2 and an associated Loadable2.
 */
package app.content3

data class MultiContent(
    val mainContent: Loadable2,
    val associatedContent: Loadable2
) : Content
