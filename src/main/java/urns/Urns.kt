package urns

/**
 * The library-course URN of a course given by id or URN: the id is the part after the last ':',
 * so "urn:redi:course:bio" and "bio" both give "urn:redi:library-course:bio".
 */
fun toLibraryCourseUrn(courseIdOrUrn: String): String =
    "urn:redi:library-course:" + courseIdOrUrn.substringAfterLast(':')
