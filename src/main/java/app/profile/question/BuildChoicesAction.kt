package app.profile.question

import app.discipline.ChoicePalette
import catalog.Discipline
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import app.flow2.StringValue
import app.flow2.FormattableText

class BuildChoicesAction(
    private val viewModel : ProfileQuestionViewModel,
    private val request : ScreenInitializeAction

) : suspend (List<Discipline>) -> Unit {

    /**
     * Maps the subjects of the loaded [disciplines] to selectable choice data and dispatches
     * [ScreenLoadAction] with the request's id and content plus the built choices.
     *
     * Subjects are flattened in discipline order; each gets an image and a colour from
     * [ChoicePalette], both cycled by the subject's position.
     */
    override suspend fun invoke(disciplines : List<Discipline>) {
        // One counter runs across all disciplines, so the palette keeps cycling between
        // disciplines rather than restarting for each.
        var i = 0
        val choices = disciplines
            .flatMap { it.subjects }
            .map { subject ->
                val index = i++
                SelectionChoiceData(
                    id = subject.id,
                    label = subject.name,
                    imageResIds = ChoicePalette.imageResIds[index % ChoicePalette.imageResIds.size],
                    initialImageColorResIds = null,
                    imageBackdropColor = ChoicePalette.colors[index % ChoicePalette.colors.size],
                    initialBackgroundColorResIds = null,
                    name = StringValue(subject.description ?: ""),
                    description = FormattableText.EMPTY,
                    originItem = subject,
                    choiceValue = null
                )
            }
        viewModel
            .dispatch(
                ScreenLoadAction(request.id, request.screenContentData, choices), viewModel.dispatchers.io
            )
    }
}
