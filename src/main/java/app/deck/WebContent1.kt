package app.deck

/**
 * What the explore search lists: a title related to the courses found or recommended, as the first
 * commit's RelatedTitleCollector and AlternateRelatedTitleCollector make it.
 */
typealias WebContent1 = com.landeto.redi.data.v2.explore.model.RelatedTitle
