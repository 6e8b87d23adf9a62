package com.landeto.redi.ui.screen.profile

import app.flow2.ResourceIdValue
import app.onboarding.StudyType
import app.profile.question.AnonymousOnBoarding
import app.profile.question.QuestionIdChanged
import app.profile.question.Submit
import app.profile.question.UpdateSettings
import app.profile.question.UserSelectedId
import app.profile.question.saveCourseIds
import app.profile.question.saveSubjectIds
import com.landeto.redi.OnAppGraph
import com.landeto.redi.R
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile question job through ProfileQuestionViewModel as the DI graph makes it, against the
 * stand-in server (an answered titles question is stored from its screen in DestinationsTest): a
 * signed-in user opens the subjects question from the settings (the subjects listed discipline by
 * discipline, by name) and the titles question (the titles of their library come preselected); an
 * answer with no title is refused with the error the screen shows, and the library stays as it was;
 * an onboarding started afresh keeps no answers of an earlier one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileQuestionViewModelTest : OnAppGraph() {
    /** The titles question as the settings open it for the signed-in learner, their titles loaded. */
    private fun titlesQuestion(): ProfileQuestionViewModel {
        app.signIn("learner@example.com")
        val vm = app.viewModel<ProfileQuestionViewModel>()
        // Its twelve event pipelines follow its events (seven subscribe on the io dispatcher).
        awaitSubscribers(vm, 12)
        vm.send(QuestionIdChanged(StudyType.STUDY_COURSES, UpdateSettings.INSTANCE))
        awaitUntil(20_000) { vm.state.value.choices.isNotEmpty() }
        assertEquals(listOf("bio", "chem"), vm.state.value.currentSelectedIds)
        return vm
    }

    @Test
    fun theSubjectsQuestionListsTheDisciplinesByName() {
        app.signIn("learner@example.com")
        val vm = app.viewModel<ProfileQuestionViewModel>()
        awaitSubscribers(vm, 12)
        vm.send(QuestionIdChanged(StudyType.STUDY_SUBJECTS, UpdateSettings.INSTANCE))
        awaitUntil(20_000) { vm.state.value.choices.isNotEmpty() }
        // The disciplines are asked for by name: Humanities' History before Science's Biology and Chemistry.
        assertEquals(listOf("History", "Biology", "Chemistry"), vm.state.value.choices.map { it.label })
    }

    @Test
    fun anEmptyAnswerIsRefusedAndTheLibraryKept() {
        val vm = titlesQuestion()
        vm.send(UserSelectedId("bio", false))
        vm.send(UserSelectedId("chem", false))
        vm.send(Submit(false))
        awaitUntil(20_000) { vm.state.value.userVisibleError != null }
        assertEquals(R.string.onboarding_error_one_selection_required, (vm.state.value.userVisibleError!!.message as ResourceIdValue).resId)
        assertEquals(listOf("bio", "chem"), app.library())
    }

    @Test
    fun anOnboardingStartedAfreshKeepsNoEarlierAnswers() {
        // An earlier onboarding, left before any account, had answered both questions.
        val store = app.component.provideProfileStore()
        runBlocking { store.saveSubjectIds(listOf("science")); store.saveCourseIds(listOf("hist")) }
        val vm = app.viewModel<ProfileQuestionViewModel>()
        awaitSubscribers(vm, 12)
        vm.send(QuestionIdChanged(StudyType.STUDY_SUBJECTS, AnonymousOnBoarding.INSTANCE))
        // The onboarding's start stamps the session with its start time, and nothing else.
        awaitUntil(20_000) { runBlocking { store.dataStore.data.first().startedAt != 0L } }
        val session = runBlocking { store.dataStore.data.first() }
        assertEquals(emptyList<String>(), session.subjectIdsList)
        assertEquals(emptyList<String>(), session.courseIdsList)
    }
}
