/*
 * Models a user's profile, app build and learning-progress traits for kotlinx.serialization,
 * renaming each property to its snake_case wire key; for example, chaptersCompleted is read and
 * written as topics_completed. Both Instant fields go through InstantSerializer. Properties with a
 * default (the nullable strings, registrationDate and the two lists) may be missing from input
 * when decoding. Every other property, including lastLaunchDate and emailNotificationsOn, must be
 * present or decoding fails.
 */
package analytics

import app.units.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiUserTraits(

    @SerialName("id")
    val userId: String,
    val email: String,

    @SerialName("full_name")
    val fullName: String,

    @SerialName("research_group")
    val researchGroup: Int,
    val platform: String,

    @SerialName("build_number")
    val buildNumber: String,

    @SerialName("version_number")
    val versionNumber: String,

    @SerialName("registration_date")
    val registrationDate: @Serializable(with = InstantSerializer::class) Instant? = null,

    @SerialName("last_launch_date")
    val lastLaunchDate: @Serializable(with = InstantSerializer::class) Instant,

    @SerialName("launch_count")
    val launchCount: Int,

    @SerialName("topics_completed")
    val chaptersCompleted: Int,

    @SerialName("activities_completed")
    val activitiesCompleted: Int,

    @SerialName("books_completed")
    val booksCompleted: Int,

    @SerialName("user_selected_cc_ids")
    val userSelectedContentIds: List<String> = listOf(),

    @SerialName("user_selected_cc_titles")
    val userSelectedTitles: List<String> = listOf(),

    @SerialName("selected_cc_id")
    val selectedContentId: String? = null,

    @SerialName("email_notifications_on")
    val emailNotificationsOn: Boolean,

    @SerialName("selected_book_title")
    val selectedTitle: String? = null,

    @SerialName("last_activity_type_completed")
    val lastActivityTypeCompleted: String? = null,

    @SerialName("last_activity_topic_completed")
    val lastActivityChapterCompleted: String? = null,

    @SerialName("last_activity_title_completed")
    val lastActivityTitleCompleted: String? = null,

    @SerialName("next_activity_type")
    val nextActivityType: String? = null,

    @SerialName("next_activity_topic")
    val nextActivityChapter: String? = null,

    @SerialName("next_activity_title")
    val nextActivityTitle: String? = null,

    @SerialName("next_activity_path")
    val nextActivityPath: String? = null
) {
    companion object {
        /**
         * Holds wire names, not property names, of the identity fields userId, email and fullName,
         * so these strings must follow the SerialName values above if those change.
         */
        val requiredKeys: Set<String> = setOf(
            "id",
            "email",
            "full_name"
        )
    }
}
