/*
 * Wraps one value with an integer type code and implements several unrelated interfaces, each
 * method assuming the value has the matching kind. Constructors fix the pairing: for example, 3
 * holds a Handler, 12 a namespace-aware DocumentBuilderFactory and 15 a declared Constructor. Only
 * parse and toString check type. Every other method casts value directly and throws
 * ClassCastException on a wrapper of the wrong kind. Code 14 runs an XMLInputFactory lookup chain:
 * a concrete finder class, a system property, jaxp.properties, a service file, then a fixed class
 * name.
 */
package app.player.analytics

import android.content.ContentProvider
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.graphql.TypeGuard
import bq.ArrayMapping
import bq.AttributeMapping
import bq.DictionaryMapping
import bq.DictionaryUnionMapping
import bq.ElementMapping
import bq.ElementUnionMapping
import bq.ListMapping
import bq.ListUnionMapping
import bq.TextMapping
import reflect.ReflectiveTypeFactory
import io.sentry.i1_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.Properties
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import hn.SlideUiState
import ui.property.AnnotatedProperty
import xmlparse.FormatSettings
import xmlparse.ParserFactory
import xmlparse.Stack2
import xmlparse.Parser
import hq.DefaultHolder
import `in`.ChannelSettings
import km.Analytics
import lp.Block
import ob.FormattedException
import app.ui3.ScreenComposables
import org.w3c.dom.Document
import org.xml.sax.InputSource
import qn.FactoryFinder
import qn.FactoryLookupException
import reflect.ConstructorHolder
import reflect.AbstractContent
import reflect.AbstractAdapterB
import reflect.VideoCompanion
import reflect.Active
import reflect.ArrayMappingHandler
import reflect.AttributeMappingHandler
import reflect.DictionaryMappingHandler
import reflect.DictionaryUnionHandler
import reflect.ListUnionHandler
import reflect.TextMappingHandler

class TypedWrapper: SlideUiState, org.chromium.net.c_2, AnnotatedProperty, ParserFactory {

    /**
     * Within this class only the constructors assign type; value never changes after construction.
     */
    @JvmField
    val value: Any?
    @JvmField
    var type: Int

    /**
     * Nothing checks that value fits type, so callers must pair them as the methods below expect.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    constructor(analytics: Analytics) {
        type = 1
        value = analytics
    }

    constructor(match: kotlin.text.g_2) {
        type = 7
        value = match
    }

    constructor(block: Block) {
        type = 6
        value = block
    }

    /**
     * Stores a Handler bound to the looper, not the looper itself.
     */
    constructor(looper: Looper) {
        type = 3
        value = Handler(looper)
    }

    constructor() {
        type = 5
        value = io.sentry.transport.q_2()
    }

    /**
     * getDeclaredConstructor throws NoSuchMethodException when no constructor takes exactly the
     * classes in cs.
     */
    constructor(c: Class<*>, cs: Array<Class<*>>) {
        type = 15
        value = c.getDeclaredConstructor(*cs)
    }

    /**
     * Looks up a constructor taking a single primitive long.
     */
    constructor(c: Class<*>) {
        type = 15
        value = c.getDeclaredConstructor(*arrayOf(Long::class.javaPrimitiveType!!))
    }

    /**
     * Stores the factory's reflectionFactory, not the factory.
     */
    constructor(factory: ReflectiveTypeFactory) {
        type = 11
        value = factory.reflectionFactory
    }

    constructor(l: ChannelSettings) {
        type = 2
        value = l
    }

    /**
     * Codes 4, 5, 10, 12, 13 and 14 build their own value. Any other code, e.g. 7, is rewritten to
     * 3 with a main-looper Handler, so the stored type can differ from i.
     */
    constructor(i: Int) {
        type = i
        when (i) {
            4 -> {
                value = io.sentry.android.core.x_2(i1_2.b)
            }
            5 -> {
                value = io.sentry.transport.q_2()
            }
            10 -> {
                value = DefaultHolder()
            }
            12 -> {
                value = DocumentBuilderFactory.newInstance()
                (value as DocumentBuilderFactory).isNamespaceAware = true
                // Keep external entities out of parsed documents where the parser supports it
                try {
                    (value as DocumentBuilderFactory).setFeature("http://xml.org/sax/features/external-general-entities", false)
                    (value as DocumentBuilderFactory).setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                } catch (e: ParserConfigurationException) {
                }
            }
            13 -> {
                value = StringBuilder()
            }
            14 -> {
                // The lookup result only goes to TypeGuard.check. The found factory is not kept
                // and value stays null.
                TypeGuard.check(findXmlInputFactory())
                value = null
            }
            else -> {
                type = 3
                value = Handler(Looper.getMainLooper())
            }
        }
    }

    /**
     * Only type 12 parses: the reader is wrapped in an InputSource and parsed to a DOM Document by
     * a fresh DocumentBuilder, which is returned inside a Parser. Every other type ends by
     * throwing NullPointerException after TypeGuard.check(value).
     */
    override fun parse(reader: Reader?): Stack2 {
        when (type) {
            12 -> {
                val source = InputSource(reader)
                val doc: Document = (value as DocumentBuilderFactory).newDocumentBuilder().parse(source)

                return Parser(doc);
            }
            else -> {
                TypeGuard.check(value)
                throw NullPointerException()
            }
        }
    }

    /**
     * Requires value to be a ParcelFileDescriptor. A statSize of -1 marks it as not a regular
     * file, so it is closed before throwing. Otherwise the AutoCloseInputStream owns the
     * descriptor and closes it when the stream closes.
     */
    override fun openChannel(): FileChannel {
        val pfd: ParcelFileDescriptor = value as ParcelFileDescriptor
        if (pfd.statSize == -1L) {
            pfd.close()
            throw IllegalArgumentException("Not a file: $pfd")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(pfd).channel
    }

    override fun getType(): Class<*> {
        return value as Class<*>
    }

    fun checkGrantUriPermission(provider: ContentProvider) {
        // The cast requires an x_2 value, as built for code 4. The package check only runs on API
        // 26 to 28. There, a null caller or any caller other than the provider's own package gets
        // a SecurityException.
        value as io.sentry.android.core.x_2
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return
        }
        val callingPkg = provider.callingPackage
        val mCreatorPackage = provider.context!!.packageName
        if (callingPkg == null || callingPkg != mCreatorPackage) {
            throw SecurityException("Provider does not allow for granting of Uri permissions")
        }
    }

    /**
     * Matches the security mode by enum name: PLAINTEXT gives 80, TLS gives 443, and any other
     * name throws AssertionError.
     */
    override fun getPort(): Int {
        val x: ChannelSettings = value as ChannelSettings
        return when (x.securityMode.name) {
            "PLAINTEXT" -> 80
            "TLS" -> 443
            else -> throw AssertionError(x.securityMode.toString() + " not handled")
        }
    }

    /**
     * The annotation's runtime type picks the handler class and the annotation types its
     * constructor takes. Union mappings also list their single counterpart, e.g. ListUnionMapping
     * with ListMapping. Unsupported annotations throw FormattedException.
     */
    fun createAnnotationHandler(constructor: Constructor<*>, annotation: Annotation, name: Annotation?, session: Int): Active {
        val creator: ConstructorHolder
        when (annotation) {
            is ElementMapping -> {
                creator = ConstructorHolder(VideoCompanion::class.java, ElementMapping::class.java, 1)
            }
            is ListMapping -> {
                creator = ConstructorHolder(AbstractAdapterB::class.java, ListMapping::class.java, 1)
            }
            is ArrayMapping -> {
                creator = ConstructorHolder(ArrayMappingHandler::class.java, ArrayMapping::class.java, 1)
            }
            is DictionaryUnionMapping -> {
                creator = ConstructorHolder(DictionaryUnionHandler::class.java, DictionaryUnionMapping::class.java, DictionaryMapping::class.java, 1)
            }
            is ListUnionMapping -> {
                creator = ConstructorHolder(ListUnionHandler::class.java, ListUnionMapping::class.java, ListMapping::class.java, 1)
            }
            is ElementUnionMapping -> {
                creator = ConstructorHolder(AbstractContent::class.java, ElementUnionMapping::class.java, ElementMapping::class.java, 1)
            }
            is DictionaryMapping -> {
                creator = ConstructorHolder(DictionaryMappingHandler::class.java, DictionaryMapping::class.java, 1)
            }
            is AttributeMapping -> {
                creator = ConstructorHolder(AttributeMappingHandler::class.java, AttributeMapping::class.java, 1)
            }
            is TextMapping -> {
                creator = ConstructorHolder(TextMappingHandler::class.java, TextMapping::class.java, 1)
            }
            else -> {
                throw FormattedException("Annotation %s not supported", annotation)
            }
        }
        val c = creator.resolveConstructor()
        // Setting accessibility lets non-public handler constructors be called.
        if (!c.isAccessible) {
            c.isAccessible = true
        }
        // value must be FormatSettings. With a name annotation the handler gets five arguments
        // (constructor, annotation, name, settings, session), otherwise four. newInstance throws
        // IllegalArgumentException if the resolved constructor does not fit that count.
        val x: FormatSettings = value as FormatSettings
        if (name != null) {
            return c.newInstance(constructor, annotation, name, x, session) as Active
        } else {
            return c.newInstance(constructor, annotation, x, session) as Active
        }
    }

    /**
     * The live getters require an OnLoginError value and return -1 when liveInfo is not live. For
     * a live stream this returns liveInfo.startTime.
     */
    fun getLiveStartTime(): Long? {
        val x: OnLoginError = value as OnLoginError
        return if (x.collector.liveInfo.isLive) x.collector.liveInfo.startTime else -1L
    }

    /**
     * Not gated on isLive: e.g. startTime 1000 and duration 500 give 1500 for any stream.
     */
    fun getEndTime(): Long? {
        val x: OnLoginError = value as OnLoginError
        return x.collector.liveInfo.startTime + x.collector.duration
    }

    fun getHoldBack(): Long? {
        val x: OnLoginError = value as OnLoginError
        // Manifest values are looked up by tag name through the collector. HOLD-BACK here and
        // PART-HOLD-BACK, PART-TARGET and EXT-X-TARGETDURATION below follow the same pattern.
        return if (x.collector.liveInfo.isLive) x.collector.manifestTagValue("HOLD-BACK") else -1L
    }

    fun getPartHoldBack(): Long? {
        val x: OnLoginError = value as OnLoginError
        return if (x.collector.liveInfo.isLive) x.collector.manifestTagValue("PART-HOLD-BACK") else -1L
    }

    fun getPartTarget(): Long? {
        val x: OnLoginError = value as OnLoginError
        return if (x.collector.liveInfo.isLive) x.collector.manifestTagValue("PART-TARGET") else -1L
    }

    fun getTargetDuration(): Long? {
        val x: OnLoginError = value as OnLoginError
        return if (x.collector.liveInfo.isLive) x.collector.manifestTagValue("EXT-X-TARGETDURATION") else -1L
    }

    /**
     * True for PAUSED, ENDED, ERROR and INIT; any other state counts as not stopped.
     */
    fun isStopped(): Boolean {
        val x: OnLoginError = value as OnLoginError
        return x.collector.state == PlayerState.PAUSED ||  x.collector.state == PlayerState.ENDED
                || x.collector.state == PlayerState.ERROR || x.collector.state == PlayerState.INIT
    }

    override fun toString(): String {
        when (type) {
            // No constructor here ends with type 9, so this branch needs the generic constructor
            // or a later write to the public type field.
            9 -> {
                return (value as Class<*>).toString()
            }
            else -> {}
        }
        return super.toString()
    }

    /**
     * Returns at the first source that names a class. Later steps run only when earlier ones find
     * nothing or fail quietly.
     */
    @Throws(FactoryLookupException::class)
    private fun findXmlInputFactory(): Any? {
        try {
            // FactoryFinder.cachedClass is filled lazily after ensureLoaded, both here and in the
            // second lookup below.
            var finderClass = FactoryFinder.cachedClass
            if (finderClass == null) {
                FactoryFinder.ensureLoaded()
                FactoryFinder.cachedClass = FactoryFinder::class.java
                finderClass = FactoryFinder::class.java
            }
            // If the concrete finder class loads, the NullPointerException that follows is caught
            // by the generic catch and rethrown as FactoryLookupException. LinkageError and
            // ClassNotFoundException instead fall through to the lookup chain.
            TypeGuard.check(Class.forName(finderClass.name + "\$ClassLoaderFinderConcrete").newInstance())
            throw NullPointerException()
        } catch (e: LinkageError) {
        } catch (e: ClassNotFoundException) {
        } catch (e: Exception) {
            throw FactoryLookupException(e.toString(), e)
        }
        // Without a concrete finder, use the class loader of the finder class itself
        var finderClass = FactoryFinder.cachedClass
        if (finderClass == null) {
            FactoryFinder.ensureLoaded()
            FactoryFinder.cachedClass = FactoryFinder::class.java
            finderClass = FactoryFinder::class.java
        }
        // A null class loader sends the service-file lookup to the system class loader.
        val classLoader: ClassLoader? = finderClass.classLoader
        // When debug is set, exceptions swallowed by the steps below are printed.
        val static: Boolean = FactoryFinder.debug
        try {
            // try system property
            val clazz = System.getProperty("javax.xml.stream.XMLInputFactory")
            if (clazz != null) {
                FactoryFinder.debugPrint("found system property" + clazz)
                return FactoryFinder.newInstance(classLoader, clazz)
            }
        } catch (e: SecurityException) {
        }
        // try to read from $java.home/lib/jaxp.properties
        try {
            // An unset java.home yields a path starting with "null", which normally does not
            // exist, so the step is skipped.
            var javahome: String? = System.getProperty("java.home")
            val configFile = (javahome + File.separator + "lib" + File.separator
                    + "jaxp.properties")
            val f = File(configFile)
            if (f.exists()) {
                val props = Properties()
                val fis = FileInputStream(f)
                try {
                    props.load(ScreenComposables.wrapFileStream(fis, f))
                } finally {
                    fis.close()
                }
                val clazz = props.getProperty("javax.xml.stream.XMLInputFactory")
                // An empty property value counts as absent.
                if (clazz != null && clazz.length > 0) {
                    FactoryFinder.debugPrint("found java.home property $clazz")
                    return FactoryFinder.newInstance(classLoader, clazz)
                }
            }
        } catch (e: Exception) {
            if (static) e.printStackTrace()
        }
        try {
            // Only the first line of the service file is read. A missing or empty line falls
            // through to the fallback.
            val `is` = if (classLoader == null) ClassLoader.getSystemResourceAsStream("META-INF/services/javax.xml.stream.XMLInputFactory")
            else classLoader.getResourceAsStream("META-INF/services/javax.xml.stream.XMLInputFactory")
            if (`is` != null) {
                FactoryFinder.debugPrint("found META-INF/services/javax.xml.stream.XMLInputFactory")
                val br = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                val clazz = br.readLine()
                br.close()
                if (clazz != null && clazz != "") {
                    FactoryFinder.debugPrint("loaded from services: $clazz")
                    return FactoryFinder.newInstance(classLoader, clazz)
                }
            }
        } catch (e: Exception) {
            if (static) e.printStackTrace()
        }

        // If all else failed, use the default implementation
        FactoryFinder.debugPrint("loaded from fallback value: com.bea.xml.stream.MXParserFactory")
        return FactoryFinder.newInstance(classLoader, "com.bea.xml.stream.MXParserFactory")
    }

}
