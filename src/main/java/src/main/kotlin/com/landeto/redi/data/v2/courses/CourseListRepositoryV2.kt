package com.landeto.redi.data.v2.courses

import app.graphql.types.Status2

/**
 * Any Status2 value not matched above falls back to UNKNOWN__, so the when always returns a value.
 */
fun Status2.toPubStatus(): PubStatus {
    return when (this) {
        // Drafts are reported as drafts.
        Status2.DRAFT -> PubStatus.DRAFT
        Status2.COMPLETE -> PubStatus.COMPLETE
        Status2.PENDING_REVIEW -> PubStatus.PENDING_REVIEW
        Status2.IN_REVIEW -> PubStatus.IN_REVIEW
        Status2.APPROVED -> PubStatus.APPROVED
        Status2.REJECTED -> PubStatus.REJECTED
        Status2.PUBLISHED -> PubStatus.PUBLISHED
        Status2.UNKNOWN__ -> PubStatus.UNKNOWN__
        else -> PubStatus.UNKNOWN__
    }
}
