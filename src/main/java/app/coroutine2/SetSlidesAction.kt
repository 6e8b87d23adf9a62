/*
 * Slide action carrying a list of slides. Equality and hash depend only on that list, so two
 * actions holding equal lists compare equal and hash alike.
 */
package app.coroutine2

import app.content5.Content
import java.util.ArrayList

import kotlin.jvm.internal.Intrinsics

class SetSlidesAction(
    val slides: List<Content>
) : SlideAction {

    /**
     * An identity match returns first; Intrinsics.areEqual then compares the lists by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SetSlidesAction) {
            return false
        }

        if (!Intrinsics.areEqual(slides, other.slides)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = slides.hashCode()

    override fun toString(): String = "SetSlides(slides=$slides)"
}
