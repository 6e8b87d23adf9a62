package content

/**
 * The videos of an overview activity, as the activity row keeps them.
 */
data class ActivityChapter(
    val videos: List<Video>,
) {
    /** One video of the overview: its address and whether it is published. */
    data class Video(
        val url: String,
        val published: Boolean?,
    )
}
