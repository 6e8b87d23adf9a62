/*
 * Holds one library selection: its typename, a current-selection flag, viewer progress and a
 * MinimalCourse, which toString prints under the name Node.
 */
package app.graphql

import sharpen.MinimalCourse

data class LibrarySelectionNode(
    val __typename: String, 
    val isCurrentLibrarySelection: Boolean, 
    val viewerProgress: ViewerProgress2, 
    val minimalCourse: MinimalCourse
    ) {
    // String form uses the generated response class name
    override fun toString(): String =
        "Node(__typename=$__typename, isCurrentLibrarySelection=$isCurrentLibrarySelection, viewerProgress=$viewerProgress, minimalCourse=$minimalCourse)"
}
