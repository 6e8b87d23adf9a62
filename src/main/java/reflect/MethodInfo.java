/*
 * Holds a Method together with the annotations declared on it, read once at construction.
 */
package reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class MethodInfo {
    public final Annotation[] annotations;
    public final Method method;

    public MethodInfo(Method methodP) {
        annotations = methodP.getDeclaredAnnotations();
        methodP.getName();
        method = methodP;
    }
}
