/*
 * Pairs an annotation with a Class, both read through getters.
 */
package ui.property;

import java.lang.annotation.Annotation;

public interface AnnotatedProperty {
    Annotation getAnnotation();

    Class getType();
}
