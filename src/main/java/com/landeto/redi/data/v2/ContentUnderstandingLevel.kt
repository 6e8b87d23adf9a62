/*
 * Models understanding levels as singleton objects, each pairing a string-resource label with a
 * drawable and an index; the companion's all list gathers the three in ascending index order.
 */
package com.landeto.redi.data.v2

import com.landeto.redi.R
import app.flow2.FormattableText
import app.flow2.ResourceIdValue

interface ContentUnderstandingLevel {
    val label: FormattableText
    val asset: Int
    val index: Int

    object Confused: ContentUnderstandingLevel {
        override val label: FormattableText = ResourceIdValue(R.string.understanding_confused)
        override val asset = R.drawable.understanding_confused
        override val index = 0
    }

    object Good: ContentUnderstandingLevel {
        override val label: FormattableText = ResourceIdValue(R.string.understanding_good)
        override val asset = R.drawable.understanding_good
        override val index: Int = 1
    }

    object Great: ContentUnderstandingLevel {
        override val label: FormattableText = ResourceIdValue(R.string.understanding_great)
        override val asset = R.drawable.understanding_great
        override val index: Int = 2
    }

    companion object {
        /**
         * Each object's index equals its position here, so, for example, all[1] is Good, whose
         * index is 1.
         */
        val all = listOf(Confused, Good, Great)
    }
}
