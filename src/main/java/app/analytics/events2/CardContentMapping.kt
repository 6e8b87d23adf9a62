package app.analytics.events2

import app.content.ContentBlock
import app.content5.Choice
import app.content5.Content
import app.content5.ContentVideo
import app.content5.Flashcard
import app.content5.Image
import app.content5.ImageItem
import app.content5.Labeled
import app.content5.MultipleChoice
import app.content5.OverviewVideo
import app.content5.SectionBreak
import app.content5.SolutionStep
import app.content5.SummaryCardContent
import app.content5.Text
import app.content5.TextItem
import app.content5.VideoItem
import app.content3.Video
import app.graphql.types.PromptType2
import mapping.toImage
import sharpen.SharpenAsset
import sharpen.SharpenContent
import sharpen.SharpenFlashSide
import sharpen.SharpenPrompt

/** Screens at least this many pixels wide play the high-resolution video, others the medium or low one. */
private const val HIGH_RESOLUTION_WIDTH = 1080
private const val MEDIUM_RESOLUTION_WIDTH = 720

/** The asset's video file in the resolution that fits a screen [screenSize] pixels wide; else its url. */
internal fun SharpenAsset.videoUrl(screenSize: Int): String {
    val video = onVideoAsset?.sharpenVideoAsset ?: return url
    return when {
        screenSize >= HIGH_RESOLUTION_WIDTH -> video.mp4HighResolutionUrl ?: video.mp4MediumResolutionUrl ?: video.mp4LowResolutionUrl
        screenSize >= MEDIUM_RESOLUTION_WIDTH -> video.mp4MediumResolutionUrl ?: video.mp4LowResolutionUrl ?: video.mp4HighResolutionUrl
        else -> video.mp4LowResolutionUrl ?: video.mp4MediumResolutionUrl ?: video.mp4HighResolutionUrl
    } ?: url
}

/** A flashcard side: its image with its text, or its text alone. */
private fun SharpenFlashSide?.toBlock(id: String): ContentBlock {
    if (this == null) return Text(id, "")
    val asset = image?.asset ?: return Text(this.id, text?.html ?: "")
    return Image(this.id, text?.html ?: "", asset.toImage())
}

/**
 * The study content of one content node at [cursor]: one piece for a flashcard, video, question or
 * solution step; a summary section gives its section break followed by its items.
 */
internal fun SharpenContent.toContents(cursor: String, screenSize: Int): List<Content> {
    val title = title ?: ""
    val descriptionHtml = description?.html ?: ""
    val seconds = timeToComplete?.seconds?.toLong() ?: 0
    onFlashcard?.sharpenFlashCard?.let { card ->
        return listOf(
            Flashcard(
                id, urn, cursor, title, descriptionHtml, seconds,
                card.front?.sharpenFlashSide.toBlock(card.id),
                card.back?.sharpenFlashSide.toBlock(card.id),
            )
        )
    }
    onOverviewVideo?.sharpenOverviewVideo?.let { overview ->
        val asset = overview.video?.sharpenAsset ?: return emptyList()
        val video = asset.onVideoAsset?.sharpenVideoAsset
        return listOf(
            OverviewVideo(
                id, urn, cursor, title, descriptionHtml, seconds,
                ContentVideo(
                    overview.id,
                    asset.videoUrl(screenSize),
                    overview.thumbnail?.sharpenAsset?.url ?: video?.thumbnailUrl,
                    video?.caption?.url,
                    video?.duration?.let { (it * 1000).toLong() } ?: (seconds * 1000),
                    video?.mp4LowResolutionUrl,
                ),
            )
        )
    }
    onQuestion?.sharpenQuestion?.let { question ->
        val prompt = question.prompts.firstOrNull()?.sharpenPrompt
        return listOf(
            MultipleChoice(
                id, urn, cursor, title, descriptionHtml, seconds,
                question.randomizeAnswers,
                question.correctVideoAsset?.sharpenAsset?.videoUrl(screenSize),
                question.incorrectVideoAsset?.sharpenAsset?.videoUrl(screenSize),
                question.hint,
                question.answers.map { it.sharpenAnswer }.map { Choice(it.id, it.urn, it.text?.html ?: "", it.explanation?.html) },
                question.maxSelections,
                prompt?.toPromptItem(screenSize) ?: TextItem(id, ""),
                question.answers.map { it.sharpenAnswer }.filter { it.isCorrect }.map { it.id },
            )
        )
    }
    onSolutionStep?.sharpenSolutionStep?.let { step ->
        return listOf(
            SolutionStep(
                id, urn, cursor, title, descriptionHtml, seconds,
                step.hero?.sharpenAsset?.url ?: "",
                step.body?.html ?: "",
                0,
            )
        )
    }
    onSummarySection?.sharpenSummarySection?.let { section ->
        return listOf(SectionBreak(id, urn, cursor, title, descriptionHtml, section.id)) +
            section.summaryItems.map { it.sharpenSummaryItem }.map { item ->
                SummaryCardContent(
                    item.id, urn, cursor, title, descriptionHtml, seconds / maxOf(section.summaryItems.size, 1),
                    section.id, item.text?.html, item.image?.sharpenAsset?.url,
                )
            }
    }
    return emptyList()
}

/** A question's prompt as its type says: its text, or its image or video with the text beside it. */
private fun SharpenPrompt.toPromptItem(screenSize: Int): Labeled = when (type) {
    PromptType2.IMAGE -> ImageItem(id, text?.html, image?.sharpenAsset?.toImage())
    PromptType2.VIDEO -> VideoItem(id, text?.html, video?.sharpenAsset?.toVideo(screenSize))
    else -> TextItem(id, text?.html ?: "")
}

/** The asset as a video: its file for a screen [screenSize] pixels wide, with the video asset's details. */
private fun SharpenAsset.toVideo(screenSize: Int): Video {
    val video = onVideoAsset?.sharpenVideoAsset
    return Video(
        videoUrl(screenSize), description, video?.id, video?.animatedGifUrl, video?.thumbnailUrl,
        video?.caption?.url, video?.mp4LowResolutionUrl, video?.duration?.let { (it * 1000).toLong() },
        video?.ratio?.toAspectRatio(),
    )
}

/** An aspect ratio written as "16:9" (or as one number): width over height; null when it is neither. */
private fun String.toAspectRatio(): Float? {
    val parts = split(':').map { it.trim().toFloatOrNull() ?: return null }
    return when (parts.size) {
        1 -> parts[0]
        2 -> if (parts[1] != 0f) parts[0] / parts[1] else null
        else -> null
    }
}
