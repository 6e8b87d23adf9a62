package app.course.progress

/**
 * How much of an activity was done, as the break modal's analytics context carries it under the
 * "quantity" key.
 */
interface QuantityType
