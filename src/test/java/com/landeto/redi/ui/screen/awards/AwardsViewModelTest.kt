package com.landeto.redi.ui.screen.awards

import app.course.state.DisplayType
import app.course.state.SetCourseId
import app.course.state.TypeChanged
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.data.achievement.CompletedAchievement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The awards job through AwardsViewModel as the DI graph makes it, against the stand-in server: a
 * user who completed one card (a quiz) of course bio sees, by category and then by month, the
 * first-card award earned and the others still to earn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AwardsViewModelTest : OnAppGraph() {
    @Test
    fun theAwardOfTheCompletedCardIsEarned() {
        HttpUser(app.server.url(), "learner@example.com").completeQuiz("bio-cell-quiz")
        app.signIn("learner@example.com")
        val vm = app.viewModel<AwardsViewModel>()
        vm.send(SetCourseId("bio"))
        vm.send(TypeChanged(DisplayType.CATEGORY))
        awaitUntil(20_000) { vm.state.value.awards.isNotEmpty() && !vm.state.value.loading }

        val earnedAndToEarn = listOf("Lift Off") to setOf("Short Stack", "Open Book", "Halfway Home")
        assertEquals(earnedAndToEarn, vm.earnedAndToEarn())

        // By month: this month lists the award earned and the others still to earn.
        vm.send(TypeChanged(DisplayType.MONTHLY))
        awaitUntil(20_000) { vm.state.value.awards.any { it is AchievementItem.MonthHeading } && !vm.state.value.loading }
        assertEquals(earnedAndToEarn, vm.earnedAndToEarn())
    }

    @Test
    fun theMonthsHeadingComesBeforeItsAwards() {
        HttpUser(app.server.url(), "learner@example.com").completeQuiz("bio-cell-quiz")
        app.signIn("learner@example.com")
        val vm = app.viewModel<AwardsViewModel>()
        vm.send(SetCourseId("bio"))
        vm.send(TypeChanged(DisplayType.MONTHLY))
        awaitUntil(20_000) { vm.state.value.awards.any { it is AchievementItem.MonthHeading } && !vm.state.value.loading }

        assertTrue(vm.state.value.awards.first() is AchievementItem.MonthHeading)
    }

    @Test
    fun anAwardEarnedInAnEarlierMonthIsNotToEarnThisMonth() {
        val user = HttpUser(app.server.url(), "learner@example.com")
        // The first card, 60 days ago, earned Lift Off then; the fifth, now, earns Short Stack.
        val earlier = System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000
        user.graphql("TrackCardCompletedEvent", """{"cardUrn":"bio-cell-ov","timestamp":$earlier}""")
        listOf("bio-cell-sum", "bio-cell-sol", "bio-cell-quiz", "bio-membrane-ov")
            .forEach { user.graphql("TrackCardCompletedEvent", """{"cardUrn":"$it"}""") }
        app.signIn("learner@example.com")
        val vm = app.viewModel<AwardsViewModel>()
        vm.send(SetCourseId("bio"))
        vm.send(TypeChanged(DisplayType.MONTHLY))
        awaitUntil(20_000) { vm.state.value.awards.any { it is AchievementItem.MonthHeading } && !vm.state.value.loading }

        assertEquals(listOf("Short Stack", "Lift Off") to setOf("Open Book", "Halfway Home"), vm.earnedAndToEarn())
    }

    private fun AwardsViewModel.earnedAndToEarn() = state.value.awards.filterIsInstance<AchievementItem.Award>()
        .map { it.achievement }.partition { it is CompletedAchievement }
        .let { (earned, toEarn) -> earned.map { it.awardModel.name } to toEarn.map { it.awardModel.name }.toSet() }
}
