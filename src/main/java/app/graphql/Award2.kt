package app.graphql

import sharpen.AwardDescription

data class Award2(
    val awardDescription: AwardDescription,
    val typename: String
) {
    // Hash follows the field order typename, awardDescription rather than the constructor order.
    override fun hashCode(): Int = typename.hashCode() * 31 + awardDescription.hashCode()

    /**
     * toString lists typename first, matching the hash order rather than the constructor.
     */
    override fun toString(): String = "Award(__typename=$typename, awardDescription=$awardDescription)"
}
