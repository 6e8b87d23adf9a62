package app.coroutine2

import app.choice.ContentItem
import app.slider.progress.ProgressSliderState

/** The progress slider moved: its new state (StateReducer kind 7). */
data class UpdateProgressSliderState(val state: ProgressSliderState) : SlideAction

/** The slide on screen got [questionCompletion]; [contentId] names its content (StateReducer kind 9). */
data class UpdateSlideQuestionCompletionState(val contentId: String, val questionCompletion: ContentItem) : SlideAction
