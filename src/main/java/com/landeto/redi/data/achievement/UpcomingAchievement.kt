/*
 * Models achievements a user has not earned yet, each tied to a course id and an award model. Quiz
 * and Activity report a count through CountBased, Improvement reports a score through ScoreBased,
 * and Profile and Streak carry a needs string. Because the class is sealed, a when over it can
 * cover all five subtypes. Quiz and Activity write their own toString, equals and hashCode, which
 * include a remaining value that is not a constructor parameter.
 */
package com.landeto.redi.data.achievement

import com.landeto.redi.data.user.AwardModel

/**
 * Types of upcoming achievements.
 */
sealed class UpcomingAchievement(
    override val courseId: String,
    override val awardModel: AwardModel,
) : Achievement, Unlockable {
    /** @see CountBased */
    class Quiz(override val courseId: String, override val awardModel: AwardModel) :
        UpcomingAchievement(courseId, awardModel), CountBased {
        /**
         * Fixed at 3 for every instance and never set from outside, so count is 3 for every Quiz.
         */
        private val remaining: Int = 3
        override val count: Int get() = remaining

        override fun toString(): String =
            "Quiz(courseId=$courseId, awardModel=$awardModel, remaining=$remaining)"

        /**
         * Two Quiz values are equal when course id, award model and remaining match; since
         * remaining is always 3, equality comes down to course id and award model.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An Activity with the same course id and award model is still unequal to a Quiz
            // because of this type check.
            if (other !is Quiz) return false
            if (courseId != other.courseId) return false
            if (awardModel != other.awardModel) return false
            return remaining == other.remaining
        }

        /**
         * Uses the same three fields as equals, combined with the multiplier 31, so Quiz values
         * that are equal also hash alike.
         */
        override fun hashCode(): Int {
            var result = courseId.hashCode()
            result = 31 * result + awardModel.hashCode()
            return 31 * result + remaining.hashCode()
        }
    }

    /** @see CountBased */
    class Activity(override val courseId: String, override val awardModel: AwardModel) :
        UpcomingAchievement(courseId, awardModel), CountBased {
        /**
         * As in Quiz, this is fixed at 3, so count is 3 for every Activity.
         */
        private val remaining: Int = 3
        override val count: Int get() = remaining

        override fun toString(): String =
            "Activity(courseId=$courseId, awardModel=$awardModel, remaining=$remaining)"

        /**
         * Same rule as Quiz.equals; only another Activity with the same course id and award model
         * can match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Activity) return false
            if (courseId != other.courseId) return false
            if (awardModel != other.awardModel) return false
            return remaining == other.remaining
        }

        /**
         * Mirrors equals field by field so equal Activity values share a hash code.
         */
        override fun hashCode(): Int {
            var result = courseId.hashCode()
            result = 31 * result + awardModel.hashCode()
            return 31 * result + remaining.hashCode()
        }
    }

    /** @see ScoreBased */
    data class Improvement(
        override val courseId: String,
        override val awardModel: AwardModel,
        private val remaining: Float,
    ) : UpcomingAchievement(courseId, awardModel), ScoreBased {
        /**
         * Exposes the private remaining constructor value; because it is in the primary
         * constructor, the data class equals, hashCode and toString include it.
         */
        override val score: Float get() = remaining
    }

    /** @see Unlockable */
    data class Profile(
        override val courseId: String,
        override val awardModel: AwardModel,
        private val needs: String
    ) : UpcomingAchievement(courseId, awardModel) {
    }

    /** @see Unlockable */
    data class Streak(
        override val courseId: String,
        override val awardModel: AwardModel,
        val needs: String,
    ) : UpcomingAchievement(courseId, awardModel) {
    }
}
