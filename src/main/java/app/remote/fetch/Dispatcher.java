/*
 * One multi-role object whose behaviour depends on which constructor built it. The target field
 * holds whatever that role needs: a CountDownLatch for task listeners, an ArrayList for spreading
 * values, a ThreadLocal for per-thread sessions, an i0 output for field writes, or, through
 * Dispatcher(Object, int), a StringBuilder, File, Source, stream or delegate matcher. Most
 * instance methods cast target to the type their role expects, so calling a method meant for
 * another role fails with ClassCastException. The static methods stand apart: they classify a
 * reflected Method by its get, is or set name prefix and turn it into a PropertyPart or a property
 * type.
 */
package app.remote.fetch;

import traversal.PageContent;

import app.transport.PageInfoRecordAdapter;
import app.transport.TransportUtils;

import app.graphql.GraphqlHelpers;

import app.ui3.ScreenComposables;

import app.util.Helpers;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.i0;
import com.google.protobuf.t5_2;
import com.google.protobuf.u6_2;
import com.google.protobuf.v4_2;
import com.google.protobuf.x_2;

import executors.ParcelReader;

import reflect.EdgesItemRecordAdapter;
import reflect.FormattedException;
import reflect.Brand2;
import reflect.ExploreService;
import reflect.ReflectiveTypeFactory;
import reflect.MethodKind;
import reflect.PropertyResolver;
import reflect.PropertyPart;
import reflect.SessionContext;

import io.sentry.e2_2;
import io.sentry.f2_2;

import trace.Tracer;

import xmlparse.Source;

import markup.AppState;
import markup.AnalyticsConfig;
import markup.MarkupElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class Dispatcher implements OnSuccessListener, OnFailureListener, OnCanceledListener, f2_2, org.chromium.net.c_2, PageContent, transform.TypeMatcher {
    /**
     * Role-dependent state set by the constructors; it stays null after Dispatcher(int, Object),
     * Dispatcher(Helpers) and Dispatcher(Object), and is supplied directly by Dispatcher(Object,
     * int).
     */
    public Object target;
    /**
     * Role tag; only toString (14) and size (2) branch on it, and every other value takes their
     * default paths.
     */
    public int kind;

    /**
     * Sets only the tag and leaves target null, so any method that dereferences target throws
     * NullPointerException until target is assigned.
     */
    public Dispatcher(int kind, Object ignored) {
        this.kind = kind;
    }

    /**
     * GET and IS names go through createGetter, which demands zero parameters; SET demands exactly
     * one; a name with none of the prefixes raises FormattedException naming the annotation. The
     * last PropertyPart argument is 1 for a setter and 0 otherwise. Example: if getPrefix() for
     * SET is 3, setName(String) is cut to Name before ParcelReader.decapitalize.
     */
    public static PropertyPart createProperty(Method method, Annotation annotation, Annotation[] annotationArr) throws FormattedException {
        EdgesItemRecordAdapter edgesItemRecordAdapter;
        MethodKind propertyType = getPropertyType(method);
        MethodKind getKind = MethodKind.GET;
        if (propertyType != getKind) {
            MethodKind isKind = MethodKind.IS;
            if (propertyType != isKind) {
                if (propertyType == MethodKind.SET) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    String name = method.getName();
                    if (parameterTypes.length != 1) {
                        throw new FormattedException("Set method %s is not a valid property", new Object[]{method});
                    }
                    int length = propertyType.getPrefix();
                    // A name no longer than the prefix, such as a bare set, is passed whole rather
                    // than cut.
                    String propertyName = ParcelReader.decapitalize(name.length() > length ? name.substring(length, name.length()) : name);
                    edgesItemRecordAdapter = new EdgesItemRecordAdapter(method, propertyType, propertyName);
                } else {
                    throw new FormattedException("Annotation %s must mark a set or get method", new Object[]{annotation});
                }
            } else {
                edgesItemRecordAdapter = createGetter(method, propertyType);
            }
        } else {
            edgesItemRecordAdapter = createGetter(method, propertyType);
        }
        return ((MethodKind) edgesItemRecordAdapter.methodKind) == MethodKind.SET ? new PropertyPart(edgesItemRecordAdapter, annotation, annotationArr, 1) : new PropertyPart(edgesItemRecordAdapter, annotation, annotationArr, 0);
    }

    /**
     * Pure prefix test in the order get, is, set, with no check on the character after the prefix:
     * getIs counts as GET, and issue or settle count as IS and SET.
     */
    public static MethodKind getPropertyType(Method method) {
        String name = method.getName();
        if (name.startsWith("get")) {
            return MethodKind.GET;
        }
        if (name.startsWith("is")) {
            return MethodKind.IS;
        }
        return name.startsWith("set") ? MethodKind.SET : MethodKind.NONE;
    }

    /**
     * Shared by the GET and IS branches of createProperty; the name is cut and decapitalized
     * exactly as for setters.
     */
    public static EdgesItemRecordAdapter createGetter(Method method, MethodKind kind) throws FormattedException {
        Class<?>[] parameterTypes = method.getParameterTypes();
        String name = method.getName();
        if (parameterTypes.length != 0) {
            throw new FormattedException("Get method %s is not a valid property", new Object[]{method});
        }
        int length = kind.getPrefix();
        String propertyName = ParcelReader.decapitalize(name.length() > length ? name.substring(length, name.length()) : name);
        return new EdgesItemRecordAdapter(method, kind, propertyName);
    }

    /**
     * Non-throwing counterpart of the createProperty checks: a valid setter yields its single
     * parameter type, a valid GET or IS getter yields its return type, and a wrong parameter count
     * or an unprefixed name yields null.
     */
    public static Class getPropertyClass(Method method) {
        MethodKind propertyType = getPropertyType(method);
        if (propertyType != MethodKind.SET) {
            if (propertyType == MethodKind.GET) {
                if (method.getParameterTypes().length == 0) {
                    return method.getReturnType();
                }
                return null;
            } else if (propertyType == MethodKind.IS && method.getParameterTypes().length == 0) {
                return method.getReturnType();
            } else {
                return null;
            }
        } else if (method.getParameterTypes().length == 1) {
            return method.getParameterTypes()[0];
        } else {
            return null;
        }
    }

    /**
     * value must be a t5_2, or the cast throws ClassCastException before G0 is reached.
     */
    public final void writeMessage(int fieldNumber, u6_2 schema, Object value) throws IOException {
        ((i0) this.target).G0(fieldNumber, (t5_2) value, schema);
    }

    /**
     * An x_2 value goes to J0; any other value must be a t5_2 and goes to I0.
     */
    public final void writeMessageField(int fieldNumber, Object value) throws IOException {
        if (value instanceof x_2) {
            ((i0) this.target).J0(fieldNumber, (x_2) value);
        } else {
            ((i0) this.target).I0(fieldNumber, (t5_2) value);
        }
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((i0) this.target).A0(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((i0) this.target).C0(fieldNumber, value);
    }

    /**
     * Zigzag step before N0: the arithmetic shift turns the sign into an all-ones or all-zeros
     * mask, so 0→0, -1→1, 1→2, -2→3, and small negatives stay small.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((i0) this.target).N0(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Same zigzag mapping in 64 bits: -1 gives (-2) ^ (-1) = 1, whereas writeInt64 would pass -1
     * to P0 unchanged.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        long encoded = (value << 1) ^ (value >> 63);
        ((i0) this.target).P0(fieldNumber, encoded);
    }

    /**
     * Same N0 route as writeSInt32 but without the zigzag step; values with the top bit set arrive
     * as negative ints.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        i0 output = (i0) this.target;
        output.N0(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        i0 output = (i0) this.target;
        output.P0(fieldNumber, value);
    }

    /**
     * The Helpers argument is not stored; chaining to this(8, 0) leaves target null.
     */
    public Dispatcher(Helpers helpers) {
        this(8, 0);
        this.kind = 8;
    }

    /**
     * obj is not stored; the chained constructor leaves target null.
     */
    public Dispatcher(Object obj) {
        this(3, null);
        this.kind = 3;
    }

    /**
     * Wraps the service and the factory in a PropertyResolver held as target.
     */
    public Dispatcher(ExploreService exploreService, ReflectiveTypeFactory reflectiveTypeFactory) {
        this.kind = 12;
        this.target = new PropertyResolver(exploreService, reflectiveTypeFactory);
    }

    /**
     * List role: i is only the initial capacity; add, addSpread, size and toArray all work on this
     * list.
     */
    public Dispatcher(int i) {
        this.kind = 9;
        this.target = new ArrayList(i);
    }

    /**
     * Tag 7 gets TransportUtils(6), tag 8 gets null, and tag 13 gets the ThreadLocal used by
     * acquire and release. Every other tag gets a CountDownLatch(1) that the three task listeners
     * count down.
     */
    public Dispatcher(int i, int ignored) {
        this.kind = i;
        switch (i) {
            case 7:
                this.target = new TransportUtils(6);
                return;
            case 8:
                this.target = null;
                return;
            case 13:
                this.target = new ThreadLocal();
                return;
            default:
                this.target = new CountDownLatch(1);
                return;
        }
    }

    /**
     * Rejects a null output with NullPointerException before storing it, and sets output.c to this
     * instance, which writeGroup later passes to schema.j.
     */
    public Dispatcher(i0 output) {
        this.kind = 1;
        Charset charset = v4_2.a;
        if (output != null) {
            this.target = output;
            output.c = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * A block MarkupElement whose next sibling is an AnalyticsConfig, or a MarkupElement whose tag
     * isn't formatAsBlock, gets one separating space unless the buffer already ends in whitespace.
     */
    @Override
    public final void tail(AppState appState, int i) {
        if (appState instanceof MarkupElement) {
            MarkupElement element = (MarkupElement) appState;
            AppState next = appState.nextSibling();
            if (element.tag.block && ((next instanceof AnalyticsConfig) || ((next instanceof MarkupElement) && !((MarkupElement) next).tag.formatAsBlock))
                    && !AnalyticsConfig.endsWithWhitespace((StringBuilder) this.target)) {
                ((StringBuilder) this.target).append(' ');
            }
        }
    }

    /**
     * AnalyticsConfig nodes add their text through MarkupElement.appendText. A block element or br
     * adds a space first, but only when text already exists and doesn't end in whitespace, so head
     * itself adds no leading space and no second space.
     */
    @Override
    public final void head(AppState appState, int i) {
        if (appState instanceof AnalyticsConfig) {
            AnalyticsConfig analyticsConfig = (AnalyticsConfig) appState;
            MarkupElement.appendText((StringBuilder) this.target, analyticsConfig);
        } else if (appState instanceof MarkupElement) {
            MarkupElement element = (MarkupElement) appState;
            if (((StringBuilder) this.target).length() > 0 && (element.tag.block || element.tagName().equals("br"))
                    && !AnalyticsConfig.endsWithWhitespace((StringBuilder) this.target)) {
                ((StringBuilder) this.target).append(' ');
            }
        }
    }

    /**
     * Opens the File held in target and returns the channel of the stream that
     * ScreenComposables.trackedStream returns; a missing file throws FileNotFoundException from
     * the FileInputStream constructor.
     */
    @Override
    public final FileChannel e() throws FileNotFoundException {
        File file = (File) this.target;
        return ScreenComposables.trackedStream(new FileInputStream(file), file).getChannel();
    }

    @Override
    public final e2_2 i() {
        return ((f2_2) this.target).i();
    }

    /**
     * Char and Character components share CharArrayTransform, and String gets
     * StringArrayTransform. Any other component type is handed to the target matcher, and its
     * element transform is wrapped in ArrayTransform. Example: for int[] the target is asked about
     * int, and if it returns null, this method returns null too.
     */
    @Override
    public final transform.ValueTransform match(Class cls) throws NoSuchMethodException {
        Class<?> componentType = cls.getComponentType();
        if (componentType == Character.TYPE) {
            return new transform.CharArrayTransform(componentType, 0);
        }
        if (componentType == Character.class) {
            return new transform.CharArrayTransform(componentType, 0);
        }
        if (componentType == String.class) {
            return new transform.StringArrayTransform();
        }
        transform.ValueTransform elementTransform = ((transform.TypeMatcher) this.target).match(componentType);
        if (elementTransform == null) {
            return null;
        }
        return new transform.ArrayTransform(elementTransform, componentType);
    }

    /**
     * Appends exactly one element, even a null or an array, with no spreading.
     */
    public final void add(Object value) {
        ((ArrayList) this.target).add(value);
    }

    /**
     * Null and an empty Object[] add nothing; an Object[] grows capacity once, then copies.
     * Collection is tested before Iterable so it takes the bulk addAll path, other Iterables are
     * walked, and an Iterator is drained and left exhausted. Primitive arrays such as int[] are
     * not Object[] and throw UnsupportedOperationException.
     */
    public final void addSpread(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Object[]) {
            Object[] objArr = (Object[]) value;
            if (objArr.length > 0) {
                ArrayList arrayList = (ArrayList) this.target;
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll((ArrayList) this.target, objArr);
                return;
            }
            return;
        } else if (value instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) value);
            return;
        } else if (value instanceof Iterable) {
            for (Object obj : (Iterable) value) {
                ((ArrayList) this.target).add(obj);
            }
            return;
        } else {
            if (!(value instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(value.getClass()));
            }
            Iterator it = (Iterator) value;
            while (it.hasNext()) {
                ((ArrayList) this.target).add(it.next());
            }
        }
    }

    /**
     * All three task outcomes count the same latch down; with a count of 1 the first call releases
     * awaitResult, and later countDown calls have no effect.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((i0) this.target).w0(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, x_2 value) throws IOException {
        ((i0) this.target).y0(fieldNumber, value);
    }

    /**
     * The raw bit pattern goes through C0, the same call writeFixed64 uses; doubleToRawLongBits
     * keeps NaN payloads instead of folding them into one canonical NaN.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        i0 output = (i0) this.target;
        output.getClass();
        output.C0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * writeEnum, writeInt32 and writeEnumValue all reach E0 with the value unchanged, so a
     * negative int is not zigzag-mapped as it is in writeSInt32.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((i0) this.target).E0(fieldNumber, value);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((i0) this.target).E0(fieldNumber, value);
    }

    /**
     * Like writeUInt64 and writeUInt64Field, passes the value straight to P0.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((i0) this.target).P0(fieldNumber, value);
    }

    /**
     * Raw float bits go through A0, the same call writeFixed32 uses.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        i0 output = (i0) this.target;
        output.getClass();
        output.A0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The message body is written by schema.j to output.c between M0(fieldNumber, 3) and
     * M0(fieldNumber, 4), so these three steps must stay in this order.
     */
    public final void writeGroup(int fieldNumber, u6_2 schema, Object value) throws IOException {
        i0 output = (i0) this.target;
        t5_2 message = (t5_2) value;
        output.M0(fieldNumber, 3);
        schema.j(message, output.c);
        output.M0(fieldNumber, 4);
    }

    /**
     * The path is "/" plus the method's full name. When a body is present, the stream is marked
     * bodyInQuery and "?" plus the body encoded by ByteEncoding.DEFAULT is appended. Example: full
     * name Svc/Get with a body gives /Svc/Get?<encoded body>, and a null body leaves /Svc/Get.
     */
    public final void sendRequest(PageInfoRecordAdapter request, byte[] requestBody) {
        String str;
        Tracer.begin();
        StringBuilder sb = new StringBuilder("/");
        sb.append(((stream.ClientStream) this.target).methodDescriptor.fullName);
        String sb2 = sb.toString();
        if (requestBody != null) {
            stream.ClientStream clientStream = (stream.ClientStream) this.target;
            clientStream.bodyInQuery = true;
            StringBuilder newBuilderWithSuffix = GraphqlHelpers.newBuilderWithSuffix(sb2, "?");
            newBuilderWithSuffix.append(encoding.ByteEncoding.DEFAULT.encode(requestBody));
            str = newBuilderWithSuffix.toString();
        } else {
            str = sb2;
        }
        // Headers are written under the stream state's lock, and the finally block matches
        // Tracer.begin with Tracer.end even when writeHeaders throws.
        try {
            synchronized (((stream.ClientStream) this.target).state.lock) {
                stream.StreamState.writeHeaders(((stream.ClientStream) this.target).state, request, str);
            }
        } finally {
            Tracer.end();
        }
    }

    public final void writeEnumValue(int fieldNumber, int value) throws IOException {
        ((i0) this.target).E0(fieldNumber, value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((i0) this.target).P0(fieldNumber, value);
    }

    /**
     * Per-thread, reference-counted session. The first call on a thread creates a Brand2 from z
     * and stores it, and later calls ignore z and reuse it. Each call raises references unless the
     * count is negative, so every acquire must be paired with a release on the same thread.
     */
    public final SessionContext acquire(boolean z) {
        Brand2 brand2 = (Brand2) ((ThreadLocal) this.target).get();
        if (brand2 != null && brand2.references >= 0) {
            brand2.references++;
        }
        if (brand2 == null) {
            Brand2 created = new Brand2(z);
            ((ThreadLocal) this.target).set(created);
            if (created.references >= 0) {
                created.references++;
            }
            return created.session;
        }
        return brand2.session;
    }

    /**
     * Lowers the count and clears the thread's entry when it reaches 0: two acquires then two
     * releases go 1, 2, 1, 0, and the next acquire builds a fresh Brand2. With no session on this
     * thread it throws SessionException.
     */
    public final void release() throws errors.SessionException {
        Brand2 brand2 = (Brand2) ((ThreadLocal) this.target).get();
        if (brand2 != null) {
            int i = brand2.references - 1;
            brand2.references = i;
            if (i == 0) {
                ((ThreadLocal) this.target).remove();
                return;
            }
            return;
        }
        throw new errors.SessionException("Session does not exist");
    }

    public Dispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public Dispatcher() {
        this(0, 0);
        this.kind = 0;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                return String.format("line %s", Integer.valueOf(((Source) this.target).lineNumber()));
            default:
                return super.toString();
        }
    }

    /**
     * Tag 2 asks target, cast to x_2, for its size; every other tag assumes the list role.
     */
    public final int size() {
        switch (this.kind) {
            case 2:
                return ((x_2) this.target).size();
            default:
                return ((ArrayList) this.target).size();
        }
    }

    /**
     * Standard ArrayList.toArray: the given array is filled if it is large enough, and otherwise a
     * new array of the same runtime type is returned.
     */
    public final Object[] toArray(Object[] objArr) {
        return ((ArrayList) this.target).toArray(objArr);
    }
}
