package app.coroutine2

import com.landeto.redi.data.v2.ContentUnderstandingLevel

/**
 * The learner's own rating of how well the current content was understood; StateReducer stores
 * [level] in the slide state and RevealSolutionLambda scores the card from it.
 */
data class SubmitContentUnderstanding(val level: ContentUnderstandingLevel) : SlideAction
