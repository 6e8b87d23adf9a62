package urn

/**
 * The course URN of a course given by id or URN: the id is the part after the last ':', so
 * "bio" and "urn:redi:course:bio" both give "urn:redi:course:bio".
 */
fun String.toCourseUrn(): String = "urn:redi:course:" + substringAfterLast(':')
