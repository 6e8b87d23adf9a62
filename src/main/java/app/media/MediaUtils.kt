/*
 * Selects behaviour by the mutable integer kind, which each call reads, so changing it changes how
 * later calls dispatch. Depending on kind, the class looks up enum values by number, creates
 * SHA-512 digest or key-factory instances, compares local and remote module versions, wraps
 * registered components in monitored factories, and creates, configures and starts media codecs.
 * The secondary constructors only decide the starting kind. Companion helpers write a GraphQL
 * request body as JSON, open and connect an HTTP GET connection, and turn a LIKE pattern into a
 * regex.
 */
package app.media

import actions.Action
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import com.google.android.gms.common.api.internal.r_2
import com.google.firebase.components.ComponentRegistrar
import com.google.protobuf.Internal
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import components.ComponentDescriptor
import components.ComponentLister
import graphql.CustomScalarAdapters
import graphql.Operation
import hooks.RuntimeHook
import http.HttpConnectionWrapper
import id.StateCode
import id.TypeCode
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import json.JSONObject
import jsonio.JsonWriter
import loader.DigestProvider
import loader.FirstLineReader
import loader.ReadableStream
import mediacodec.CodecConfig
import mediacodec.CodecFactory
import mediacodec.CodecResult
import mediacodec.CodecWrapper
import modules.ModuleVersionPolicy
import modules.ModuleVersionSource
import modules.Tracing
import monitoring.MonitoredFactory
import requests.RequestDefaults
import util.Dates
import versions.VersionCheckResult
import writers.ValueWriter

class MediaUtils(@JvmField var kind: Int) : CodecFactory, FirstLineReader, DigestProvider, r_2, ModuleVersionPolicy,
	Internal.EnumLiteMap<Internal.EnumLite>, RuntimeHook, Action, ComponentLister {

	// The second argument is ignored.
	constructor(kind: Int, flags: Int) : this(
		when (kind) {
			1 -> 1
			2 -> 2
			3 -> 3
			4 -> 4
			5 -> 5
			8 -> 8
			9 -> 9
			10 -> 10
			11 -> 11
			12 -> 12
			13 -> 13
			14 -> 14
			else -> 0
		}
	)

	/**
	 * The kind is always 7 here; the values read for the two quantity keys are not stored
	 * anywhere.
	 */
	constructor(json: JSONObject) : this(7) {
		json.getNumber("maximumQuantity")
		json.getNumber("remainingQuantity")
	}

	/**
	 * The no-argument form starts with kind 16.
	 */
	constructor() : this(16)

	/**
	 * Kind 23 resolves numbers through TypeCode, and every other kind resolves them through
	 * StateCode.
	 */
	override fun findValueByNumber(number: Int): Internal.EnumLite? {
		return when (kind) {
			23 -> {
				TypeCode.forNumber(number)
			}
			else -> {
				StateCode.forNumber(number)
			}
		}
	}

	override fun clear() {}

	@Throws(NoSuchAlgorithmException::class)
	override fun getInstance(provider: Provider?): Any {
		return when (kind) {
			// Kind 26 returns a KeyFactory requested under the name "SHA-512", and other kinds
			// return a MessageDigest. A null provider falls back to the platform's provider
			// lookup. Either call throws NoSuchAlgorithmException if no provider supplies the
			// name.
			26 -> if (provider == null) { KeyFactory.getInstance("SHA-512") } else { KeyFactory.getInstance("SHA-512", provider) }
			else -> if (provider == null) { MessageDigest.getInstance("SHA-512") } else { MessageDigest.getInstance("SHA-512", provider) }
		}
	}

	override fun selectModule(context: Context, moduleId: String, versions: ModuleVersionSource): VersionCheckResult {
		when (kind) {
			// Kind 20 keeps any nonzero local version (selection -1). It queries the remote
			// version, with true as the third argument, only when the local version is 0. If both
			// are 0, selection keeps the value set by the VersionCheckResult constructor.
			20 -> {
				val result = VersionCheckResult(2)
				result.localVersion = versions.getLocalVersion(context, moduleId)
				if (result.localVersion != 0) {
					result.selection = -1
				} else {
					result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
					if (result.remoteVersion != 0) {
						result.selection = 1
					}
				}
				return result
			}
			else -> {
				val result = VersionCheckResult(2)
				val localVersion = versions.getLocalVersion(context, moduleId)
				result.localVersion = localVersion
				// The remote version is always queried here; the third argument is true only when
				// there is no local version.
				val remoteVersion: Int = if (localVersion != 0) {
					versions.getRemoteVersion(context, moduleId, false)
				} else {
					versions.getRemoteVersion(context, moduleId, true)
				}
				result.remoteVersion = remoteVersion
				// A missing local version counts as 0 when compared with the remote one.
				var preferredLocal = 0
				val storedLocal = result.localVersion
				if (storedLocal == 0) {
					if (remoteVersion == 0) {
						result.selection = 0
						return result
					}
				} else {
					preferredLocal = storedLocal
				}
				// For example, local 3 and remote 5 give 1 (remote), local 5 and remote 5 give -1
				// because ties favour local, and local 0 and remote 4 give 1.
				result.selection = if (preferredLocal >= remoteVersion) -1 else 1
				return result
			}
		}
	}

	/**
	 * Builds a new list in registrar order. Each named entry is replaced by a copy whose factory
	 * is a MonitoredFactory wrapping the original descriptor; unnamed entries are added unchanged.
	 */
	override fun processRegistrar(registrar: ComponentRegistrar): List<Any?> {
		val list = ArrayList<Any?>()
		for (entry in registrar.components as List<ComponentDescriptor>) {
			var component = entry
			val name = component.name
			if (name != null) {
				val factory = MonitoredFactory(name, 1, component)
				component = ComponentDescriptor(
					name,
					component.providedInterfaces,
					component.dependencies,
					component.instantiation,
					component.type,
					factory,
					component.publishedEvents
				)
			}
			list.add(component)
		}
		return list
	}

	@Throws(IOException::class)
	override fun createAdapter(config: CodecConfig): CodecResult {
		// The codec is declared outside the try so the catch blocks can release one that was
		// created but failed in configure or start. If createCodec itself throws, codec is still
		// null and nothing is released.
		var codec: MediaCodec? = null
		try {
			codec = createCodec(config)
			Tracing.beginSection("configureCodec")
			codec.configure(config.mediaFormat, config.surface, config.crypto, 0)
			Tracing.endSection()
			Tracing.beginSection("startCodec")
			codec.start()
			Tracing.endSection()
			return CodecWrapper(codec)
		} catch (e: IOException) {
			codec?.release()
			throw e
		} catch (e: RuntimeException) {
			codec?.release()
			throw e
		}
	}

	@Throws(IOException::class)
	override fun parse(uri: Uri, stream: ReadableStream): Any {
		// Only the first line of the stream is read and parsed as a date-time; the uri is not
		// consulted.
		return Dates.parseDateTime(BufferedReader(InputStreamReader(stream)).readLine())
	}

	override fun run() {}

	companion object {

		@JvmStatic
		fun writeRequestBody(
			writer: JsonWriter,
			operation: Operation,
			adapters: CustomScalarAdapters,
			autoPersistQueries: Boolean,
			query: String?
		): LinkedHashMap<*, *> {
			RequestDefaults.flags
			writer.beginObject()
			writer.name("operationName")
			writer.value(operation.name())
			writer.name("variables")
			// Variables go through a ValueWriter layered on the same writer. The values it
			// collects are returned to the caller once the outer object is closed.
			val variablesWriter = ValueWriter(writer)
			variablesWriter.beginObject()
			operation.serializeVariables(variablesWriter, adapters)
			variablesWriter.endObject()
			val collected = variablesWriter.collectedValues
			// The query and the persisted-query extension are independent, so a body can contain
			// both, either or neither.
			if (query != null) {
				writer.name("query")
				writer.value(query)
			}
			// The extension object is nested as extensions.persistedQuery, holding version 1 and
			// operation.id() as sha256Hash.
			if (autoPersistQueries) {
				writer.name("extensions")
				writer.beginObject()
				writer.name("persistedQuery")
				writer.beginObject()
				writer.name("version").value(1)
				writer.name("sha256Hash").value(operation.id())
				writer.endObject()
				writer.endObject()
			}
			writer.endObject()
			return collected
		}

		@JvmStatic
		@Throws(IOException::class)
		fun createCodec(config: CodecConfig): MediaCodec {
			val name = config.codecInfo.name
			Tracing.beginSection("createCodec:$name")
			val codec = MediaCodec.createByCodecName(name)
			Tracing.endSection()
			return codec
		}

		@JvmStatic
		@Throws(IOException::class)
		fun openGetConnection(url: String): HttpConnectionWrapper {
			// The instrumented connection is cast to HttpURLConnection, so a URL whose scheme does
			// not yield one fails with ClassCastException. connect() is called before the
			// connection is wrapped.
			val connection = URLConnectionInstrumentation.openConnection(URL(url).openConnection()) as HttpURLConnection
			connection.requestMethod = "GET"
			connection.connect()
			return HttpConnectionWrapper(connection)
		}

		// Translates a SQL LIKE pattern (with '\' as escape character) into a case-insensitive regex.
		@JvmStatic
		fun likePatternToRegex(pattern: String): Regex {
			val builder = StringBuilder()
			var escaped = false
			for (ch in pattern) {
				// After a backslash, only \, % or _ is accepted, and each is emitted as a literal;
				// any other character throws IllegalStateException. A lone trailing backslash is
				// dropped without error.
				if (escaped) {
					if (ch == '\\') {
						builder.append("\\\\")
					} else if (ch == '%') {
						builder.append("%")
					} else {
						if (ch != '_') {
							throw IllegalStateException("Invalid escape in pattern: $pattern")
						}
						builder.append("_")
					}
					escaped = false
				} else if (ch == '\\') {
					escaped = true
				} else if (ch == '%') {
					// Unescaped % and _ become .* and . respectively, so "a_c%" turns into
					// "a.c.*".
					builder.append(".*")
				} else if (ch == '_') {
					builder.append(".")
				} else {
					// Characters from this set are prefixed with a backslash, so "1+1" becomes
					// "1\+1" and matches literally.
					if ("()^$.*?+{}[]|".contains(ch)) {
						builder.append("\\")
					}
					builder.append(ch)
				}
			}
			return Regex(builder.toString(), RegexOption.IGNORE_CASE)
		}
	}
}
