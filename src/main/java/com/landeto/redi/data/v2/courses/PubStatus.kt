/*
 * Lists the publication states, each carrying a raw string identical to its constant name.
 */
package com.landeto.redi.data.v2.courses

enum class PubStatus(
    val rawValue: String
) {
    DRAFT("DRAFT"),

    COMPLETE("COMPLETE"),

    PENDING_REVIEW("PENDING_REVIEW"),

    IN_REVIEW("IN_REVIEW"),

    APPROVED("APPROVED"),

    REJECTED("REJECTED"),

    PUBLISHED("PUBLISHED"),

    UNKNOWN__("UNKNOWN__")
}
