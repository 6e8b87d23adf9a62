/*
 * Pairs a method name with the callback that receives failures from invokeNoArgMethod and
 * invokeMethod.
 */
package sprig.experiments

class MethodReflector(val name: String, val errorReporter: (Throwable) -> Unit)
