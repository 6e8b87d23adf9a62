/*
 * Maps a media source to the loadable content a slide shows. Animations and images are wrapped
 * with the summary card colour. Videos are rebuilt into a video descriptor. Unknown or missing
 * media yield null.
 */
package app.coroutine2

import app.course.progress.CardType
import app.content3.Animation
import app.content3.AnimationContent
import app.content3.CaptionDescriptor
import app.content3.Image
import app.content3.ImageContent
import model.Loadable
import app.content3.MediaSource
import app.content3.Unknown
import app.content3.Video
import app.content3.VideoContent
import app.content3.VideoDescriptor
import to.i0

fun toSlideContent(media: MediaSource?, contentId: String): Loadable? {
    return when (media) {
        is Animation -> {
            AnimationContent(
                id = contentId,
                color = CardType.SUMMARY.color,
                content = media,
            )
        }

        is Image -> {
            ImageContent(
                id = contentId,
                color = CardType.SUMMARY.color,
                content = media,
            )
        }

        is Video -> {
            // Unlike the other branches, no colour is set here. A missing caption URL gives null
            // captions rather than an empty list, and a missing duration becomes 0 milliseconds.
            VideoContent(
                id = contentId,
                content = VideoDescriptor(
                    id = "",
                    type = media.type,
                    url = media.url,
                    captions = media.captionUrl?.let { listOf(CaptionDescriptor(it)) },
                    durationMillis = media.durationMillis
                        ?: 0,
                ),
            )
        }

        is Unknown -> null
        // The when is used as an expression with no else branch, so adding a MediaSource subtype
        // stops compilation until it gets a branch here.
        null -> null
    }
}

const val defaultIndex = 0
private val mockVideoUrl = i0.X1("file:///android_asset/Redi_Beta_Intro.mp4", null)
private val mockGifUrl = i0.X1(
    "https://media.giphy.com/media/v1.Y2lkPTc5MGI3NjExNHZkaHdlNW8zd3hvc25yd3RxMm1qbmx6eHhpNjFzeGdzYnprZzF5eiZlcD12MV9pbnRlcm5hbF9naWZfYnlfaWQmY3Q9Zw/qgkrtsDy4MhLq/giphy.gif",
    null
)
