/*
 * Picks the color of one progress segment from the screen state, the slider properties and a
 * completion flag.
 */
package app.progress2

import androidx.compose.ui.graphics.Color
import app.adaptive.DeviceClass
import app.coroutine2.MixedScreenState
import app.content3.VideoDescriptor
import app.slider.progress.ProgressSliderProperties
import app.video.VideoDescriptorHolder

class ColorResolver(val question: MixedScreenState) :
    (Int, Int, Int, ProgressSliderProperties, DeviceClass, Boolean?) -> Color {
    override fun invoke(
        index: Int,
        color: Int,
        intValue: Int,
        props: ProgressSliderProperties,
        deviceClass: DeviceClass,
        isCompleted: Boolean?
    ): Color {
        // color serves as a position in the cards, which are read as pairs; getOrNull gives null
        // when it is negative or past the end, and that null falls through to the property colors
        // below.
        val card = this.question.cards.toList().getOrNull(color)
        val card1: VideoDescriptor? = card?.second

        val finalColor =
            if (index == color) {
                // For the current segment (index equals color), a non-null unwrapped current slide
                // together with isCompleted true wins. Otherwise a complete question uses the
                // card's own color if it has one.
                if (question.currentSlide?.let { VideoDescriptorHolder.unwrap(it) } != null && isCompleted == true) {
                    props.getCompletedColor()
                } else {
                    if (question.isComplete()) {
                        card1?.color ?: props.getCurrentlySelectedColor()
                    } else {
                        props.getCurrentlySelectedColor()
                    }
                }
            } else {
                card1?.color ?: props.getNotCompletedColor().value
            }
        return finalColor
    }
}
