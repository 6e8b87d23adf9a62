package app.deck

/** What the explore search lists: a title related to the courses found or recommended. */
typealias WebContent1 = sharpen.SharpenTitle
