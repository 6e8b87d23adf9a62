/*
 * Builds type adapters reflectively and caches them by class. getTypeAdapter first checks a cache
 * held in constructorConstructor.c. On a miss it uses a u_2 for simple types and a j1_2 composite
 * otherwise, which may be swapped for a u_2, and stores the result. Accessor lookups pick
 * fieldAccessors or methodAccessors by whether a direction is given. String resolution is
 * delegated to the builder passed in.
 */
package reflect;

import reflect.h1_2;
import reflect.j1_2;
import reflect.p1_2;
import reflect.p_2;
import reflect.q_2;
import reflect.t1_2;
import reflect.u0_2;
import reflect.u_2;
import reflect.v_2;
import reflect.w0_2;
import reflect.x0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

public final class ReflectiveTypeFactory implements dq.b_2 {
    /**
     * Created in a field initializer, so it exists before the constructor body below runs.
     */
    public final p1_2 fieldAccessors = new p1_2(this, bq.c_2.FIELD);
    public final gq.k_2 excluder;
    public final h1_2 constructorConstructor;
    public final p1_2 methodAccessors;
    public final h1_2 annotationCache;
    public final rl.c0_2 typeCache;
    public final dq.b_2 stringResolver;
    public final fq.k_2 reflectionFactory;

    public ReflectiveTypeFactory(dq.a_2 builder, io.sentry.hints.i_2 hints, fq.k_2 reflectionFactory) {
        // Any throwable from building the helpers is rethrown unchanged by sneakyThrow, so checked
        // exceptions pass out undeclared.
        try {
            this.excluder = new gq.k_2(hints);
            this.constructorConstructor = new h1_2(this);
            this.methodAccessors = new p1_2(this, null);
            this.annotationCache = new h1_2(reflectionFactory);
            this.typeCache = new rl.c0_2(10);
            this.stringResolver = builder;
            this.reflectionFactory = reflectionFactory;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each of the eight primitive classes to its wrapper, so int.class becomes Integer.class.
     * Any other class is returned as is, including void.class and wrappers such as Integer.class.
     */
    public static Class wrapPrimitive(Class type) {
        Class cls = Double.TYPE;
        if (type == cls) {
            return Double.class;
        }
        if (type == Float.TYPE) {
            return Float.class;
        }
        if (type == Integer.TYPE) {
            return Integer.class;
        }
        if (type == Long.TYPE) {
            return Long.class;
        }
        if (type == Boolean.TYPE) {
            return Boolean.class;
        }
        if (type == Character.TYPE) {
            return Character.class;
        }
        if (type == Short.TYPE) {
            return Short.class;
        }
        return type == Byte.TYPE ? Byte.class : type;
    }

    @Override
    public final String a(String params) {
        return this.stringResolver.a(params);
    }

    public final q_2 getFieldAccessor(Class type, bq.c_2 direction) {
        // Only whether direction is null matters here; its value is not inspected. The same rule
        // applies in getMethodAccessor.
        if (direction != null) {
            return this.fieldAccessors.f(type);
        }
        return this.methodAccessors.f(type);
    }

    public final u0_2 getAnnotationAdapter(p_2 contact, Annotation annotation) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ob.k_2 {
        h1_2 cache = this.annotationCache;
        w0_2 result = cache.i(contact, annotation, new x0_2(contact, annotation));
        // Returns the first element of result.a when result.b is positive; otherwise it returns
        // null, including when the cache returns null.
        return result != null && result.b > 0 ? (u0_2) result.a.get(0) : null;
    }

    public final q_2 getMethodAccessor(Class type, bq.c_2 direction) throws FormattedException {
        if (direction != null) {
            return this.fieldAccessors.g(type);
        }
        return this.methodAccessors.g(type);
    }

    public final t1_2 getTypeAdapter(Class type) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ob.k_2 {
        t1_2 adapter;
        // The cache lives inside constructorConstructor, and a hit returns at once without
        // building anything.
        hq.a_2 cache = (hq.a_2) this.constructorConstructor.c;
        t1_2 cached = (t1_2) cache.a(type);
        if (cached != null) {
            return cached;
        }
        h1_2 constructors = this.constructorConstructor;
        v_2 source = ((ReflectiveTypeFactory) constructors.d).methodAccessors.e(type);
        // Simple types get a u_2 around the accessor source alone.
        if (((ReflectiveTypeFactory) constructors.d).isSimpleType(type)) {
            adapter = new u_2(source);
        } else {
            j1_2 composite = new j1_2(source, (ReflectiveTypeFactory) constructors.d);
            adapter = composite;
            // When composite.c.b holds for a type that is not a collection, map or array, the
            // composite is dropped and a u_2 built with this factory is used instead.
            if (composite.c.b) {
                // Collections, maps and arrays keep the composite adapter.
                if (!Collection.class.isAssignableFrom(type) && !Map.class.isAssignableFrom(type) && !type.isArray()) {
                    adapter = new u_2(source, (ReflectiveTypeFactory) constructors.d);
                }
            }
        }
        // The adapter is stored only after it is fully chosen, so later calls for the same class
        // return this instance.
        cache.c(type, adapter);
        return adapter;
    }

    /**
     * True for String and the Float, Double, Long, Integer and Boolean wrappers, for any enum and
     * for any primitive class. Other classes, such as Short.class, depend on whether the excluder
     * returns non-null.
     */
    public final boolean isSimpleType(Class type) throws NoSuchMethodException {
        if (type == String.class || type == Float.class || type == Double.class || type == Long.class || type == Integer.class || type == Boolean.class) {
            return true;
        }
        if (type.isEnum()) {
            return true;
        }
        if (type.isPrimitive()) {
            return true;
        }
        return this.excluder.a(type) != null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as itself. The RuntimeException return
        // type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
