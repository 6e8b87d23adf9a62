/*
 * Describes one face of a flashcard: its text plus an optional image and an optional video source.
 * Instances compare by value across all four fields.
 */
package app.course.progress

import app.content3.MediaSource

class FlashcardSide(val id: String,
                    val text: String,
                    val imageMediaAssetOrNull: MediaSource?,
                    val videoMediaAssetOrNull: MediaSource?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlashcardSide) return false
        if (id != other.id) return false
        if (text != other.text) return false
        // Two nulls count as equal, but a missing image never equals a present one.
        if (imageMediaAssetOrNull != other.imageMediaAssetOrNull) return false
        if (videoMediaAssetOrNull != other.videoMediaAssetOrNull) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        // An absent media source adds 0 here, so a side with no image or video still gets a
        // hashCode that agrees with equals.
        result = 31 * result + (imageMediaAssetOrNull?.hashCode() ?: 0)
        result = 31 * result + (videoMediaAssetOrNull?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlashcardSide(id=$id, text=$text, imageMediaAssetOrNull=$imageMediaAssetOrNull, videoMediaAssetOrNull=$videoMediaAssetOrNull)"
    }
}
