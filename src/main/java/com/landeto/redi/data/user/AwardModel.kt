/*
 * Models three states of a user award as serializable variants of one sealed interface: the next
 * award to earn, an award already earned, and an available award. All three share the display
 * fields name, description, category, icon and animation URLs and a hex background color. Each
 * variant's companion fromDescription copies those fields and the type from an AwardDescription,
 * then adds that variant's own data: a needs string, an earned-at time, or nothing.
 */
package com.landeto.redi.data.user

import sharpen.AwardDescription
import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2 as AwardType
import kotlinx.datetime.Instant as o_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, a when over an AwardModel can cover the three variants without
 * an else branch.
 */
@Serializable
sealed interface AwardModel {
    /**
     * Code that only displays an award can read these six properties through the interface without
     * checking which variant it holds.
     */
    val name: String
    val description: String
    val category: AwardCategoryType
    val iconUrl: String
    val animationUrl: String
    /**
     * Every variant stores this under a serial key ending in bgColorHex, so the property name and
     * the encoded key differ.
     */
    val bgColorInHex: String

    @Serializable
    data class NextAward(
        @SerialName("NextAward::type") val type: AwardType,
        @SerialName("NextAward::name") override val name: String,
        @SerialName("NextAward::description") override val description: String,
        @SerialName("NextAward::category") override val category: AwardCategoryType,
        @SerialName("NextAward::iconUrl") override val iconUrl: String,
        @SerialName("NextAward::animationUrl") override val animationUrl: String,
        @SerialName("NextAward::bgColorHex") override val bgColorInHex: String,
        @SerialName("needs") val needs: String
    ) : AwardModel {
        companion object {
            /**
             * Takes the needs text from the caller because AwardDescription does not supply it.
             */
            fun fromDescription(
                awardDescription: AwardDescription,
                needs: String
            ): NextAward {
                // Copies the shared fields one by one, so a field added to the interface must also
                // be added to all three factories.
                return NextAward(
                    type = awardDescription.type,
                    name = awardDescription.name,
                    description = awardDescription.description,
                    category = awardDescription.category,
                    iconUrl = awardDescription.iconUrl,
                    animationUrl = awardDescription.animationUrl,
                    bgColorInHex = awardDescription.bgColorInHex,
                    needs = needs
                )
            }
        }
    }

    /**
     * Holds the same fields as NextAward, plus the time the award was earned instead of needs.
     */
    @Serializable
    data class AchievedAward(
        @SerialName("AchievedAward::type") val type: AwardType,
        @SerialName("AchievedAward::name") override val name: String,
        @SerialName("AchievedAward::description") override val description: String,
        @SerialName("AchievedAward::category") override val category: AwardCategoryType,
        @SerialName("AchievedAward::iconUrl") override val iconUrl: String,
        @SerialName("AchievedAward::animationUrl") override val animationUrl: String,
        @SerialName("AchievedAward::bgColorHex") override val bgColorInHex: String,
        @SerialName("AchievedAward::earnedAt") val earnedAt: o_2
    ) : AwardModel {
        companion object {
            /**
             * The earned time comes from the caller, not from the description.
             */
            fun fromDescription(
                awardDescription: AwardDescription,
                earnedAt: o_2
            ): AchievedAward {
                return AchievedAward(
                    type = awardDescription.type,
                    name = awardDescription.name,
                    description = awardDescription.description,
                    category = awardDescription.category,
                    iconUrl = awardDescription.iconUrl,
                    animationUrl = awardDescription.animationUrl,
                    bgColorInHex = awardDescription.bgColorInHex,
                    earnedAt = earnedAt
                )
            }
        }
    }

    /**
     * Adds nothing beyond the description's fields, so it is the plain description with no
     * progress or earned time.
     */
    @Serializable
    data class AvailableAward(
        @SerialName("AvailableAward::type") val type: AwardType,
        @SerialName("AvailableAward::name") override val name: String,
        @SerialName("AvailableAward::description") override val description: String,
        @SerialName("AvailableAward::category") override val category: AwardCategoryType,
        @SerialName("AvailableAward::iconUrl") override val iconUrl: String,
        @SerialName("AvailableAward::animationUrl") override val animationUrl: String,
        @SerialName("AvailableAward::bgColorHex") override val bgColorInHex: String,
    ) : AwardModel {
        companion object {
            fun fromDescription(
                awardDescription: AwardDescription
            ): AvailableAward {
                return AvailableAward(
                    type = awardDescription.type,
                    name = awardDescription.name,
                    description = awardDescription.description,
                    category = awardDescription.category,
                    iconUrl = awardDescription.iconUrl,
                    animationUrl = awardDescription.animationUrl,
                    bgColorInHex = awardDescription.bgColorInHex
                )
            }
        }
    }
}
