/*
 * Runs one of many text-based actions chosen by kind: setting semantics descriptions, roles or
 * labels, binding a query parameter, building a progress query, creating feedback, logging an
 * image error, or copying an event payload. Each branch casts the argument to the type it needs,
 * so a kind paired with the wrong argument throws ClassCastException. Semantics branches return
 * Unit; the others return a Boolean, the writer's append result, a Feedback or a copied payload.
 */
package app.dispatch

import analytics.events2.Activity2
import analytics.events2.ActivityContentInteraction
import analytics.events2.Concept
import analytics.events2.ContentType
import analytics.events2.Feedback
import analytics.events2.OverviewSection
import api.event.ApiEventPayload
import app.course.sync.SessionTracker
import app.course.sync.TrackerBase
import db.ExecuteReceiver
import image.ImageLoadError
import query.ProgressWriter
import semantics.SemanticsKeys
import semantics.SemanticsProperties
import semantics.SemanticsScope
import timber.log.Timber

/**
 * A one-argument lambda whose behaviour is selected by [kind]; every variant works with [text].
 */
class SemanticsLambda(
    val text: String?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind 5 has no branch of its own, so like any unlisted value it copies the payload with text
     * as contentId.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                p1 as SemanticsScope
                SemanticsKeys.setDescription(p1, text)
                SemanticsKeys.setRole(p1, 5)
                Unit
            }

            1 -> {
                p1 as SemanticsScope
                SemanticsKeys.setDescription(p1, text)
                SemanticsKeys.setRole(p1, 5)
                Unit
            }

            2 -> {
                p1 as SemanticsScope
                SemanticsProperties.stringKey.setValue(p1, SemanticsKeys.properties[11], text)
                Unit
            }

            3 -> {
                p1 as SemanticsScope
                SemanticsKeys.setDescription(p1, text)
                Unit
            }

            // A null text never matches, since the cast argument is non-null.
            4 -> {
                p1 as String
                p1 == text
            }

            6 -> {
                p1 as SemanticsScope
                SemanticsKeys.setDescription(p1, text)
                SemanticsKeys.setRole(p1, 5)
                Unit
            }

            7 -> {
                p1 as ExecuteReceiver
                p1.bindString(1, text)
                Unit
            }

            8 -> {
                p1 as ProgressWriter
                p1.append(
                    "User:%.progress(%" +
                        "\"courseUrn\":\"" +
                        text +
                        "\"%",
                )
                // Whatever this second append returns is the result of invoke for kind 8.
                p1.append("%.viewerProgress")
            }

            9 -> {
                p1 as TrackerBase
                p1 as SessionTracker
                val interaction =
                    ActivityContentInteraction(
                        Activity2(Concept("", ""), OverviewSection.SUMMARY, "", "Unhappy User Feedback", 0L),
                        ContentType.TEXT,
                        "",
                        0,
                    )
                // Returns a new Feedback that wraps a fixed interaction, with text as its second
                // argument.
                Feedback(interaction, text, "")
            }

            10 -> {
                p1 as SemanticsScope
                SemanticsKeys.setLabel(p1, text)
                Unit
            }

            11 -> {
                p1 as ImageLoadError
                // Literal backslash-n sequences are removed from text before logging, and a null
                // text appears as null in the message.
                Timber.c("InlineSvgImage: error loading ${text?.replace("\\n", "")}", p1.result.throwable)
                Unit
            }

            12 -> (p1 as ApiEventPayload).copy(activityName = text)
            else -> (p1 as ApiEventPayload).copy(contentId = text)
        }
}
