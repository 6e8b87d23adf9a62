/*
 * These extension functions read a field or call a method by name on any object through Java
 * reflection. Each attempt is wrapped in runCatching.
 */
package sprig.experiments

// Each lookup reports a failure to the reflector's errorReporter and then yields null.

fun FieldReflector.getFieldValue(target: Any): Any? {
    val result = runCatching {
        // getDeclaredField sees only fields declared on the target's own class, not inherited
        // ones. isAccessible lets private fields be read.
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)
    }
    result.exceptionOrNull()?.let(errorReporter)

    // A null result can mean either a failure or a field that holds null.
    return result.getOrNull()
}

fun MethodReflector.invokeNoArgMethod(target: Any): Any? {
    val result = runCatching {
        // getMethod finds public methods, including inherited ones. An exception thrown inside the
        // method arrives wrapped in InvocationTargetException.
        target.javaClass.getMethod(name).invoke(target)
    }
    result.exceptionOrNull()?.let(errorReporter)

    return result.getOrNull()
}

fun MethodReflector.invokeMethod(
    target: Any,
    parameterTypes: Array<Class<*>>,
    parameters: Array<Any>
): Any? {
    val result = runCatching {
        target.javaClass.getMethod(name, *parameterTypes).invoke(target, *parameters)
    }
    result.exceptionOrNull()?.let(errorReporter)

    return result.getOrNull()
}
