/*
 * Defines a closed set of sixteen achievements in four groups of four, each one a singleton object
 * with a string key, a position within its group, a group-wide sort order and a category. Display
 * data (title, description, icon drawable and Lottie asset path) is not stored on the objects.
 * Exhaustive when expressions over the sealed hierarchy choose it instead, so adding an object
 * fails to compile until every such property has a branch for it. The companion's getAll joins the
 * group lists, and findByKey searches that list to turn a key back into its singleton.
 */
package com.landeto.redi.data.achievement

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landeto.redi.R

sealed interface AchievementType {
    /**
     * Unique across all sixteen objects, which findByKey relies on. Each key begins with the
     * object's index plus one; for example, TenPerfectScores has index 1 and key
     * "2-tenPerfectScores".
     */
    val key: String

    /**
     * Zero-based position within the object's own group, from 0 to 3. The same values repeat in
     * every group, so only key identifies an achievement on its own.
     */
    val index: Int

    /**
     * Shared by every member of a group: Streak 0, Activities 1, Quiz.Score 2 and Quiz.Improvement
     * 3. This matches the order in which the top-level getAll places the groups.
     */
    val sortOrder: Int

    val category: AchievementCategory

    val description: String
        /**
         * Can only be read during composition, because stringResource needs the current Compose
         * context.
         */
        @Composable get() = when (this) {
            Activities.ThreeCompleted -> stringResource(id = R.string.award_activity_completed_3_description)
            Activities.TwentyCompleted -> stringResource(id = R.string.award_activity_completed_20_description)
            Activities.FiftyCompleted -> stringResource(id = R.string.award_activity_completed_50_description)
            Activities.AllCompleted -> stringResource(id = R.string.award_activity_completed_999_description)
            Quiz.Score.OnePerfectScore -> stringResource(id = R.string.award_quiz_perfect_1_description)
            Quiz.Score.TenPerfectScores -> stringResource(id = R.string.award_quiz_perfect_10_description)
            Quiz.Score.FiftyPerfectScores -> stringResource(id = R.string.award_quiz_perfect_50_description)
            Quiz.Score.HundredPerfectScores -> stringResource(id = R.string.award_quiz_perfect_100_description)
            Quiz.Improvement.ScoreUp5 -> stringResource(id = R.string.award_quiz_improvement_5_description)
            Quiz.Improvement.ScoreUp10 -> stringResource(id = R.string.award_quiz_improvement_10_description)
            Quiz.Improvement.ScoreUp15 -> stringResource(id = R.string.award_quiz_improvement_15_description)
            Quiz.Improvement.ScoreUp20 -> stringResource(id = R.string.award_quiz_improvement_20_description)
            Streak.OneWeek -> stringResource(id = R.string.award_streak_week_1_description)
            Streak.TwoWeek -> stringResource(id = R.string.award_streak_week_2_description)
            Streak.ThreeWeek -> stringResource(id = R.string.award_streak_week_3_description)
            Streak.FourWeek -> stringResource(id = R.string.award_streak_week_4_description)
        }

    val iconRes: Int
        /**
         * Several achievements share one drawable; for example, ic_award_7 serves TwentyCompleted,
         * OnePerfectScore and FourWeek. Unlike title and description, this getter is not
         * composable and can be read outside composition.
         */
        @DrawableRes get() = when (this) {
            Activities.ThreeCompleted -> R.drawable.ic_award_5
            Activities.TwentyCompleted -> R.drawable.ic_award_7
            Activities.FiftyCompleted -> R.drawable.ic_award_1
            Activities.AllCompleted -> R.drawable.ic_award_2
            Quiz.Score.OnePerfectScore -> R.drawable.ic_award_7
            Quiz.Score.TenPerfectScores -> R.drawable.ic_award_5
            Quiz.Score.FiftyPerfectScores -> R.drawable.ic_award_2
            Quiz.Score.HundredPerfectScores -> R.drawable.ic_award_1
            Quiz.Improvement.ScoreUp5 -> R.drawable.ic_award_6
            Quiz.Improvement.ScoreUp10 -> R.drawable.ic_award_4
            Quiz.Improvement.ScoreUp15 -> R.drawable.ic_award_3
            Quiz.Improvement.ScoreUp20 -> R.drawable.ic_award_8
            Streak.OneWeek -> R.drawable.ic_award_1
            Streak.TwoWeek -> R.drawable.ic_award_2
            Streak.ThreeWeek -> R.drawable.ic_award_5
            Streak.FourWeek -> R.drawable.ic_award_7
        }

    val lottieFile: String
        get() = when (this) {
            Activities.ThreeCompleted -> "file:///android_asset/lottie/awards/5.json"
            Activities.TwentyCompleted -> "file:///android_asset/lottie/awards/7.json"
            Activities.FiftyCompleted -> "file:///android_asset/lottie/awards/1.json"
            Activities.AllCompleted -> "file:///android_asset/lottie/awards/2.json"
            Quiz.Score.OnePerfectScore -> "file:///android_asset/lottie/awards/7.json"
            Quiz.Score.TenPerfectScores -> "file:///android_asset/lottie/awards/5.json"
            Quiz.Score.FiftyPerfectScores -> "file:///android_asset/lottie/awards/2.json"
            Quiz.Score.HundredPerfectScores -> "file:///android_asset/lottie/awards/1.json"
            Quiz.Improvement.ScoreUp5 -> "file:///android_asset/lottie/awards/6.json"
            Quiz.Improvement.ScoreUp10 -> "file:///android_asset/lottie/awards/4.json"
            Quiz.Improvement.ScoreUp15 -> "file:///android_asset/lottie/awards/3.json"
            Quiz.Improvement.ScoreUp20 -> "file:///android_asset/lottie/awards/8.json"
            Streak.OneWeek -> "file:///android_asset/lottie/awards/1.json"
            Streak.TwoWeek -> "file:///android_asset/lottie/awards/2.json"
            Streak.ThreeWeek -> "file:///android_asset/lottie/awards/5.json"
            Streak.FourWeek -> "file:///android_asset/lottie/awards/7.json"
        }

    val title: String
        /**
         * Needs composition, like description. Each entry uses the resource named like its
         * description entry without the _description suffix.
         */
        @Composable get() = when (this) {
            Activities.ThreeCompleted -> stringResource(id = R.string.award_activity_completed_3)
            Activities.TwentyCompleted -> stringResource(id = R.string.award_activity_completed_20)
            Activities.FiftyCompleted -> stringResource(id = R.string.award_activity_completed_50)
            Activities.AllCompleted -> stringResource(id = R.string.award_activity_completed_999)
            Quiz.Score.OnePerfectScore -> stringResource(id = R.string.award_quiz_perfect_1)
            Quiz.Score.TenPerfectScores -> stringResource(id = R.string.award_quiz_perfect_10)
            Quiz.Score.FiftyPerfectScores -> stringResource(id = R.string.award_quiz_perfect_50)
            Quiz.Score.HundredPerfectScores -> stringResource(id = R.string.award_quiz_perfect_100)
            Quiz.Improvement.ScoreUp5 -> stringResource(id = R.string.award_quiz_improvement_5)
            Quiz.Improvement.ScoreUp10 -> stringResource(id = R.string.award_quiz_improvement_10)
            Quiz.Improvement.ScoreUp15 -> stringResource(id = R.string.award_quiz_improvement_15)
            Quiz.Improvement.ScoreUp20 -> stringResource(id = R.string.award_quiz_improvement_20)
            Streak.OneWeek -> stringResource(id = R.string.award_streak_week_1)
            Streak.TwoWeek -> stringResource(id = R.string.award_streak_week_2)
            Streak.ThreeWeek -> stringResource(id = R.string.award_streak_week_3)
            Streak.FourWeek -> stringResource(id = R.string.award_streak_week_4)
        }

    /**
     * Groups the four activity milestones under the Learn category with sortOrder 1. Each object
     * adds a count: 3, 20, 50 and Int.MAX_VALUE.
     */
    sealed class Activities : AchievementType {
        abstract val count: Int
        override val category: AchievementCategory = AchievementCategory.Learn.INSTANCE
        override val sortOrder = 1

        object ThreeCompleted : Activities() {
            override val index = 0
            override val count = 3
            override val key = "1-threeActivityComplete"
        }

        object TwentyCompleted : Activities() {
            override val index = 1
            override val count = 20
            override val key = "2-twentyActivitiesComplete"
        }

        object FiftyCompleted : Activities() {
            override val index = 2
            override val count = 50
            override val key = "3-fiftyActivitiesComplete"
        }

        object AllCompleted : Activities() {
            override val index = 3
            /**
             * Int.MAX_VALUE is the largest Int, so this count sits above every finite count in the
             * group.
             */
            override val count = Int.MAX_VALUE
            override val key = "4-allActivitiesComplete"
        }

        companion object {
            /**
             * Returns a new list in ascending index and count order. The top-level getAll places
             * it right after the streak objects.
             */
            fun getAll() = listOf(
                ThreeCompleted,
                TwentyCompleted,
                FiftyCompleted,
                AllCompleted,
            )
        }
    }

    /**
     * Adds no members of its own. It only groups Improvement and Score, so code can match on any
     * quiz achievement, while each subclass sets its own sortOrder.
     */
    sealed interface Quiz : AchievementType {
        sealed class Improvement : Quiz {
            /**
             * Stored as a fraction of one, not a whole number: ScoreUp5 holds 0.05f and ScoreUp20
             * holds 0.2f, rising by 0.05f with each index.
             */
            abstract val threshold: Float
            override val category: AchievementCategory = AchievementCategory.Quiz.INSTANCE
            override val sortOrder = 3

            object ScoreUp5 : Improvement() {
                override val index: Int = 0
                override val threshold: Float = 0.05f
                override val key = "1-scoreUpFivePercent"
            }

            object ScoreUp10 : Improvement() {
                override val index: Int = 1
                override val threshold: Float = 0.1f
                override val key = "2-scoreUpTenPercent"
            }

            object ScoreUp15 : Improvement() {
                override val index: Int = 2
                override val threshold: Float = 0.15f
                override val key = "3-scoreUpFifteenPercent"
            }

            object ScoreUp20 : Improvement() {
                override val index: Int = 3
                override val threshold: Float = 0.2f
                override val key = "4-scoreUpTwentyPercent"
            }

            companion object {
                /**
                 * Lists the four improvement levels in ascending threshold order. The top-level
                 * getAll puts them last.
                 */
                fun getAll() = listOf(
                    ScoreUp5,
                    ScoreUp10,
                    ScoreUp15,
                    ScoreUp20,
                )
            }
        }

        sealed class Score : Quiz {
            /**
             * The counts 1, 10, 50 and 100 rise with index. Score shares the Quiz category with
             * Improvement but sorts earlier, with 2 against 3.
             */
            abstract val count: Int
            override val category: AchievementCategory = AchievementCategory.Quiz.INSTANCE
            override val sortOrder = 2

            object OnePerfectScore : Score() {
                override val index = 0
                override val count = 1
                override val key = "1-onePerfectScore"
            }

            object TenPerfectScores : Score() {
                override val index = 1
                override val count = 10
                override val key = "2-tenPerfectScores"
            }

            object FiftyPerfectScores : Score() {
                override val index = 2
                override val count = 50
                override val key = "3-fiftyPerfectScores"
            }

            object HundredPerfectScores : Score() {
                override val index = 3
                override val count = 100
                override val key = "4-hundredPerfectScores"
            }

            companion object {
                fun getAll() = listOf(
                    OnePerfectScore,
                    TenPerfectScores,
                    FiftyPerfectScores,
                    HundredPerfectScores,
                )
            }
        }
    }

    /**
     * Unlike the other groups, streak objects carry no count or threshold. The empty companion has
     * no getAll, so the top-level getAll lists the four objects directly.
     */
    sealed class Streak : AchievementType {
        override val category: AchievementCategory = AchievementCategory.Streak.INSTANCE

        /**
         * Final with a private setter, so the objects cannot override it and only code inside
         * Streak could assign it. Nothing in Streak does, so it stays 0 and places streaks first.
         */
        final override var sortOrder: Int = 0
            private set

        object OneWeek : Streak() {
            override val index = 0
            override val key: String = "1-oneWeekStreak"
        }

        object TwoWeek : Streak() {
            override val index = 1
            override val key: String = "2-twoWeekStreak"
        }

        object ThreeWeek : Streak() {
            override val index = 2
            override val key: String = "3-threeWeekStreak"
        }

        object FourWeek : Streak() {
            override val index = 3
            override val key: String = "4-fourWeekStreak"
        }

        companion object
    }

    companion object {
        /**
         * Builds a new list of all sixteen objects on each call. They are grouped as Streak,
         * Activities, Quiz.Score and Quiz.Improvement, in index order within each group.
         */
        fun getAll(): List<AchievementType> {
            return listOf(
                Streak.OneWeek,
                Streak.TwoWeek,
                Streak.ThreeWeek,
                Streak.FourWeek,
            ) + Activities.getAll() + Quiz.Score.getAll() + Quiz.Improvement.getAll()
        }

        // Fails when no achievement has the given key.
        fun findByKey(key: String): AchievementType {
            // Scans that list from the front with find; because keys are unique, the first match
            // is the only one. On a miss, the !! throws a NullPointerException.
            return getAll().find { it.key == key }!!
        }
    }
}
