/*
 * Converts between Kotlin values and kotlinx.serialization JSON trees, and renames keys throughout
 * a JSON tree. transformKeys and transformKeysInArray call each other to walk nested objects and
 * arrays. toJsonElement and mapToJsonObject likewise call each other to turn maps, arrays,
 * collections, pairs, triples and map entries into JSON. Scalar and primitive-array values go
 * through serializersByClass, and anything else becomes JsonNull. toPlainValue goes the other way,
 * and the builder extensions copy entries or strings into a JsonObjectBuilder.
 */
package app.json

import kotlinx.serialization.json.JsonObjectBuilder as d0_2
import java.io.Serializable
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Arrays, primitives and JsonNull give null instead of an exception.
 */
fun JsonElement.asJsonObject(): JsonObject? {
    return this as? JsonObject
}

/**
 * Keeps element order and count: objects and nested arrays recurse with the same mappers, and
 * other elements are kept unchanged. Elements inside an array are never passed to the value mapper
 * themselves.
 */
fun JsonArray.transformKeysInArray(
    keyMapper: Map<String, String>,
    customValueMapper: ((String, JsonElement) -> JsonElement)?
): JsonArray = JsonArray(
    mapTo(ArrayList()) { element ->
        when (element) {
            is JsonObject -> element.transformKeys(keyMapper, customValueMapper)
            is JsonArray -> element.transformKeysInArray(keyMapper, customValueMapper)
            else -> element
        }
    }
)

/**
 * Keys missing from keyMapper keep their name.
 */
fun JsonObject.transformKeys(
    keyMapper: Map<String, String>,
    customValueMapper: ((String, JsonElement) -> JsonElement)?
): JsonObject {
    // If two keys map to the same name, the later one in iteration order wins: {"a":1,"b":2} with
    // a→b gives {"b":2}.
    val result = mutableMapOf<String, JsonElement>()
    forEach { (key, value) ->
        val mappedKey = keyMapper[key] ?: key
        // Children are renamed first, so the value mapper sees arrays whose nested objects already
        // carry mapped keys.
        val mappedValue = when (value) {
            is JsonObject -> value.transformKeys(keyMapper, customValueMapper)
            is JsonArray -> value.transformKeysInArray(keyMapper, customValueMapper)
            else -> value
        }
        // Objects are never passed to the value mapper; it receives the already mapped key.
        val finalValue = if (mappedValue is JsonObject) {
            mappedValue
        } else {
            // With a null mapper the value stays as is; otherwise arrays, primitives and JsonNull
            // are replaced by whatever the mapper returns.
            customValueMapper?.invoke(mappedKey, mappedValue) ?: mappedValue
        }
        result[mappedKey] = finalValue
    }
    return JsonObject(result)
}


/**
 * Shared Json instance that also writes properties still holding their default values.
 */
@JvmField
val elementListSerializer = Json { encodeDefaults = true }

/**
 * Shared Json instance that skips unknown keys and accepts lenient input such as unquoted strings.
 */
@JvmField
val elementSerializer = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * A key already present in the builder is replaced by the entry from obj.
 */
fun d0_2.putAllJson(obj: JsonObject) {
    for ((key, value) in obj) {
        put(key, value)
    }
}

/**
 * Null and empty input both become the string "undefined", for example "" gives "undefined",
 * rather than JsonNull or an empty string.
 */
fun d0_2.putStringOrUndefined(key: String, value: CharSequence?) {
    if (value.isNullOrEmpty()) {
        put(key, "undefined")
    } else {
        put(key, value.toString())
    }
}

// Serializers for values that have no structural JSON mapping of their own.
@JvmField
val serializersByClass: Map<KClass<*>, KSerializer<*>> = mapOf(
    String::class to String.serializer(),
    Char::class to Char.serializer(),
    CharArray::class to CharArraySerializer(),
    Double::class to Double.serializer(),
    DoubleArray::class to DoubleArraySerializer(),
    Float::class to Float.serializer(),
    FloatArray::class to FloatArraySerializer(),
    Long::class to Long.serializer(),
    LongArray::class to LongArraySerializer(),
    Int::class to Int.serializer(),
    IntArray::class to IntArraySerializer(),
    Short::class to Short.serializer(),
    ShortArray::class to ShortArraySerializer(),
    Byte::class to Byte.serializer(),
    ByteArray::class to ByteArraySerializer(),
    Boolean::class to Boolean.serializer(),
    BooleanArray::class to BooleanArraySerializer(),
    Unit::class to Unit.serializer(),
    UInt::class to UInt.serializer(),
    ULong::class to ULong.serializer(),
    UByte::class to UByte.serializer(),
    UShort::class to UShort.serializer(),
)

/**
 * Branch order matters: maps are matched before collections. Elements that are already JsonElement
 * are kept as they are. A null element, pair part or entry part throws NullPointerException
 * through !!. Pair(1,"x") becomes {"first":1,"second":"x"}.
 */
@Suppress("UNCHECKED_CAST")
fun Any.toJsonElement(): JsonElement {
    return when (this) {
        is Map<*, *> -> (this as Map<String, Any>).mapToJsonObject()
        is Array<*> -> JsonArray(map { if (it is JsonElement) it else it!!.toJsonElement() })
        is Collection<*> -> JsonArray(map { if (it is JsonElement) it else it!!.toJsonElement() })
        is Pair<*, *> -> JsonObject(
            mapOf(
                "first" to this.first!!.toJsonElement(),
                "second" to this.second!!.toJsonElement()
            )
        )
        is Triple<*, *, *> -> JsonObject(
            mapOf(
                "first" to this.first!!.toJsonElement(),
                "second" to this.second!!.toJsonElement(),
                "third" to this.third!!.toJsonElement()
            )
        )
        is Map.Entry<*, *> -> JsonObject(
            mapOf(
                "key" to this.key!!.toJsonElement(),
                "value" to this.value!!.toJsonElement()
            )
        )
        else -> {
            // The lookup uses the exact runtime class, so a data class, a JsonPrimitive or any
            // other unlisted type finds no serializer. For example, 3 finds the Int serializer and
            // encodes to the primitive 3.
            val serializer = serializersByClass[this::class] as? KSerializer<Any>
            if (serializer != null) {
                Json.encodeToJsonElement(serializer, this)
            } else {
                JsonNull
            }
        }
    }
}

/** Converts a JSON element into plain values: primitives, maps and lists. */
fun JsonElement.toPlainValue(): Serializable? = when (this) {
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: intOrNull ?: longOrNull ?: doubleOrNull ?: contentOrNull
    is JsonObject -> mapValues { it.value.toPlainValue() }
    is JsonArray -> map { it.toPlainValue() }
    else -> null
} as Serializable?

fun Map<String, Any>.mapToJsonObject(): JsonObject {
    // LinkedHashMap keeps the keys in the input map's iteration order.
    val entries = LinkedHashMap<String, JsonElement>()
    for ((k, v) in this) {
        // JsonElement values are kept directly, because a JsonPrimitive sent to toJsonElement
        // would become JsonNull.
        val json = if (v is JsonElement) {
            v
        } else {
            v.toJsonElement()
        }
        entries[k] = json
    }
    return JsonObject(entries)
}
