/*
 * Turns each upstream value into a Result holding a list of ShelfCourse entries and passes it
 * downstream, so the downstream collector gets exactly one emission per upstream value. The value
 * is cast to ViewerData7, its library course nodes are deduplicated by course id, and each node
 * that remains becomes a ShelfCourse. Any exception thrown during the cast or the mapping is
 * caught and sent downstream as a failed Result instead of being thrown.
 */
package com.landeto.redi.data.user

import app.graphql.CourseProgressNode
import app.graphql.ViewerData7
import kotlinx.coroutines.flow.FlowCollector
import v6.i_2
import executors.b_2

class LibraryMapCollector(
    private val downstream: FlowCollector<Result<List<ShelfCourse>>>,
    @Suppress("UNUSED_PARAMETER")
    private val repository: UserRepository
) : FlowCollector<i_2<*>> {

    override suspend fun emit(value: i_2<*>) {
        val output = runCatching {
            val nodes = (b_2.Q1(value) as ViewerData7).viewer.libraryCourses.courses.nodes
            val courses = nodes.asSequence()
                // Keep only the first node for each course id
                .fold(ArrayList<CourseProgressNode>()) { items, node ->
                    val minimal = node.minimalCourse
                    // The first occurrence wins: each node is kept only if no node already kept
                    // has the same id. For example, ids [a, b, a] yield [a, b], in their original
                    // order.
                    if (items.all{item -> item.minimalCourse.id != minimal.id}) {
                        items.add(node)
                    }
                    items
                }
                .map { node ->
                    with(node.minimalCourse) {
                        ShelfCourse(
                            id,
                            urn,
                            title ?: "",
                            credits.mapNotNull { credit ->
                                credit.contributor.displayName?.takeIf { it.isNotEmpty() }
                                    ?: credit.contributor.fullName
                            }.joinToString(", ").ifEmpty {
                                // The author text falls back in this order: the joined contributor
                                // names, then the brand name, then "Sharpen". A contributor whose
                                // displayName is null or empty uses fullName instead, and a
                                // contributor with neither is skipped.
                                brand?.brand?.name ?: ""
                            }.ifEmpty { "Sharpen" },
                            thumbnail?.asset?.toThumbnail(),
                            node.viewerProgress.lastOpenedAt
                        )
                    }
                }
                .toList()
            courses
        }

        downstream.emit(output)
    }
}
