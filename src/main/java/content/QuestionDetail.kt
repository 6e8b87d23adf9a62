package content

/**
 * The content of a question that an activity row keeps beside its ids.
 */
interface QuestionDetail
