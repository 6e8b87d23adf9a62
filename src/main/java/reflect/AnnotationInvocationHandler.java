/*
 * Handles calls on a dynamic proxy that stands in for an annotation instance. It answers toString,
 * equals and annotationType itself. The members named required and attribute return the booleans
 * given at construction. Every other method returns the declared default value of the called
 * method.
 */
package reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ob.k_2;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationClass;
    public final boolean attribute;
    public final io.grpc.okhttp.internal.e_2 equalsHelper = new io.grpc.okhttp.internal.e_2();
    public final boolean required;

    public AnnotationInvocationHandler(Class annotationClassP, boolean required, boolean attribute) {
        this.attribute = attribute;
        this.required = required;
        this.annotationClass = annotationClassP;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException, k_2 {
        Object obj;
        // Dispatch uses only the method name, so parameters and declaring class play no part in
        // choosing a branch.
        String name = method.getName();
        if (name.equals("toString")) {
            return toString();
        }
        if (name.equals("equals")) {
            // Both sides are cast to Annotation, so a non-annotation argument throws
            // ClassCastException. Differing annotation types throw k_2 rather than returning
            // false; only same-type pairs reach equalsHelper.
            Annotation annotation = (Annotation) proxy;
            Annotation annotation2 = (Annotation) args[0];
            if (annotation.annotationType() != annotation2.annotationType()) {
                throw new k_2("Annotation %s is not the same as %s", annotation, annotation2);
            }
            return this.equalsHelper.a(annotation, annotation2);
        } else if (name.equals("annotationType")) {
            return this.annotationClass;
        } else {
            if (name.equals("required")) {
                // The primitive field is autoboxed to Boolean for the Object return.
                obj = this.required;
            } else if (name.equals("attribute")) {
                obj = this.attribute;
            } else {
                // Method.getDefaultValue gives null for a member with no default.
                obj = method.getDefaultValue();
            }
            return obj;
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Class cls = this.annotationClass;
        // A null annotation class yields an empty string.
        if (cls != null) {
            String name = cls.getName();
            sb.append('@');
            sb.append(name);
            sb.append('(');
            Method[] declaredMethods = cls.getDeclaredMethods();
            for (int i = 0; i < declaredMethods.length; i++) {
                String name2 = declaredMethods[i].getName();
                Method method = declaredMethods[i];
                String name3 = method.getName();
                Object obj = name3.equals("required") ? this.required : name3.equals("attribute") ? this.attribute : method.getDefaultValue();
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(name2);
                sb.append('=');
                sb.append(obj);
            }
            sb.append(')');
        }
        return sb.toString();
    }
}
