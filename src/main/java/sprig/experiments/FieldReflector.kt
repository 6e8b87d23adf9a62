/*
 * Pairs a field name with the callback that receives failures from getFieldValue.
 */
package sprig.experiments

class FieldReflector(val name: String, val errorReporter: (Throwable) -> Unit)
