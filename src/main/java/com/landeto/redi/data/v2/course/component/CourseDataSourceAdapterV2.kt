/*
 * Maps a GraphQL course-with-sections result into a nested database view. The view holds a
 * DbCourse row, its thumbnail asset, subject and keyword list, and one DbSectionView per section
 * edge. Each section view holds DbStackViews with their concept, thumbnail and keywords. The API's
 * edge order is kept at every level. The companion extensions turn API assets and keywords into
 * their database forms and are used at both course and stack level.
 */
package com.landeto.redi.data.v2.course.component

import com.landeto.redi.data.repository.DataSourceAdapter
import com.landeto.redi.data.user.ShelfCourse
import com.landeto.redi.data.v2.course.model.DbConcept
import com.landeto.redi.data.v2.course.model.DbCourse
import com.landeto.redi.data.v2.course.model.DbKeyword
import com.landeto.redi.data.v2.course.model.DbSection
import com.landeto.redi.data.v2.course.model.DbSharpenAsset
import com.landeto.redi.data.v2.course.model.DbStack
import com.landeto.redi.data.v2.course.model.DbSubject
import com.landeto.redi.data.v2.course.view.DbCourseView
import com.landeto.redi.data.v2.course.view.DbSectionView
import com.landeto.redi.data.v2.course.view.DbStackView
import com.landeto.redi.data.v2.courses.toPubStatus
import app.graphql.CourseWithSections
import sharpen.SharpenAsset
import sharpen.SharpenKeyword
import timber.log.Timber
import app.graphql.types.AssetType3
import units.AppUtils
import app.units.TimeProvider

class CourseDataSourceAdapterV2(
    private val timeProvider: TimeProvider,
) : DataSourceAdapter<CourseWithSections, DbCourseView, DbCourseView, ShelfCourse> {

    override fun toDbInput(input: CourseWithSections): DbCourseView {
        return AppUtils.runLogged("BookDataSourceAdapterV2.mapApiToDb") {
            val now = timeProvider.nowSeconds()

            // The course row keeps only the ids of its thumbnail and subject; the full objects are
            // mapped separately below and passed alongside it in the view.
            val course = input.sharpenCourse.let {
                DbCourse(
                    courseId = it.courseId,
                    urn = it.urn,
                    title = it.title,
                    description = it.description,
                    thumbnail = it.thumbnail?.asset?.id,
                    sharpenSubject = it.subject?.subject?.id,
                    listed = it.isListed,
                    status = it.status.toPubStatus()
                )
            }

            // This is null when the course has no thumbnail, or when the asset type is CAPTION or
            // UNKNOWN__, because toSharpenAsset returns null for those.
            val thumbnail = input.sharpenCourse.thumbnail?.asset?.toSharpenAsset()

            val subject = input.sharpenCourse.subject?.subject?.let {
                DbSubject(
                    id = it.id,
                    title = it.name,
                    description = it.description,
                    status = it.status.toPubStatus(),
                )
            }

            // An empty edge list gives an empty section list rather than an error.
            val sections = if (input.sections.edges.isEmpty()) {
                Timber.d("Sections pageInfo or edges is null")
                emptyList()
            } else {
                input.sections.edges.map { edge ->
                    val section = edge.node.sharpenSection
                    DbSectionView(
                        section = DbSection(
                            sectionId = section.id,
                            title = section.title,
                            description = section.description,
                            status = section.status.toPubStatus(),
                        ),
                        stackViews = section.stacks.edges.map { stackEdge ->
                            val stack = stackEdge.node.sharpenStack
                            // The stack row stores the concept's id, and the same concept is also
                            // mapped in full into the stack view, so both refer to concept.id.
                            val concept = stack.concept.sharpenConcept

                            // Stack text is the HTML form of the stack's description, and it is
                            // null when the stack has no description.
                            DbStackView(
                                stack = DbStack(
                                    stackId = stack.id,
                                    title = stack.title,
                                    status = stack.status.toPubStatus(),
                                    text = stack.description?.html,
                                    conceptId = concept.id,
                                    thumbnail = stack.thumbnail?.sharpenAsset?.id,
                                ),
                                concept = DbConcept(
                                    id = concept.id,
                                    title = concept.title,
                                    description = concept.description,
                                ),
                                thumbnail = stack.thumbnail?.sharpenAsset?.toSharpenAsset(),
                                keywords = stack.keywords.map { it.keyword }.toKeywords(),
                            )
                        },
                    )
                }
            }

            // Course keywords are read from sharpenKeyword, while stack keywords are read from
            // keyword; both go through toKeywords.
            val keywords = input.sharpenCourse.keywords.map { it.sharpenKeyword }.toKeywords()

            DbCourseView(
                course = course,
                thumbnail = thumbnail,
                subject = subject,
                sections = sections,
                keywords = keywords,
            )
        }
    }

    override fun toDomainOutput(input: DbCourseView): ShelfCourse {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Builds a DbSharpenAsset whose media fields depend on the asset type, and returns null
         * for CAPTION and UNKNOWN__. For example, an IMAGE asset keeps its id, url, title and
         * description and gets null for every video field.
         */
        fun SharpenAsset.toSharpenAsset(): DbSharpenAsset? =
            when (assetType) {
                AssetType3.VIDEO -> {
                    // Inside with, this is the nullable video fragment, so id, url, title,
                    // description and assetType resolve to the outer SharpenAsset. The base fields
                    // are therefore filled even when the video fragment is missing; only the
                    // video-specific fields become null.
                    with(onVideoAsset?.videoAsset) {
                        DbSharpenAsset(
                            id = id,
                            url = url,
                            title = title,
                            description = description,
                            assetType = assetType.rawValue,
                            mp4LowResolutionUrl = this?.mp4LowResolutionUrl,
                            mp4MediumResolutionUrl = this?.mp4MediumResolutionUrl,
                            mp4HighResolutionUrl = this?.mp4HighResolutionUrl,
                            thumbnailUrl = this?.thumbnailUrl,
                            animatedGifUrl = this?.animatedGifUrl,
                            ready = this?.ready,
                            duration = this?.duration,
                            captionUrl = this?.caption?.url,
                        )
                    }
                }

                // These types carry no video data, so all video-specific fields are set to null.
                AssetType3.IMAGE, AssetType3.ANIMATION, AssetType3.UNTRUSTED_URL -> {
                    DbSharpenAsset(
                        id = id,
                        url = url,
                        title = title,
                        description = description,
                        assetType = assetType.rawValue,
                        mp4LowResolutionUrl = null,
                        mp4MediumResolutionUrl = null,
                        mp4HighResolutionUrl = null,
                        thumbnailUrl = null,
                        animatedGifUrl = null,
                        ready = null,
                        duration = null,
                        captionUrl = null,
                    )
                }

                AssetType3.CAPTION, AssetType3.UNKNOWN__ -> null
            }

        /**
         * Maps each keyword to its id and name, keeping list order; an empty list gives an empty
         * result.
         */
        fun List<SharpenKeyword>.toKeywords(): ArrayList<DbKeyword> =
            map {
                DbKeyword(
                    id = it.keywordId,
                    name = it.name,
                )
            } as ArrayList
    }
}
