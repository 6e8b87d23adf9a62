/*
 * Typed reads and writes of user state in a preference store, where each field name maps through
 * DbUserStateDataSource.Companion.fields to a definition carrying a key, a value type and a
 * default. Each read function looks up the definition, insists it is the expected typed variant,
 * and returns the stored value or else the definition's default. writeValue picks a branch from
 * the definition's variant: it removes the entry, writes the value or the default, or throws when
 * the value has the wrong type. A name that has no definition in fields makes every function throw
 * a NullPointerException from the !! lookup.
 */
@file:JvmName("DbUserStateDataSourceKt")

package com.landeto.redi.data.user

import java.security.InvalidParameterException

import w3.PreferenceReader
import w3.PreferenceWriter

/**
 * Returns null only when nothing is stored and the default is null; for example, a BooleanValue
 * with default false and no stored entry yields false.
 */
fun readBoolean(reader: PreferenceReader, name: DbUserStateDataSource.Companion.FieldName): Boolean? {
    val value = DbUserStateDataSource.Companion.fields[name]!!
    val enforceTypeValue: DbUserStateDataSource.Companion.Data.BooleanValue
    // A name whose definition is another variant, such as an IntValue field passed here, throws
    // instead of reading the key as the wrong type.
    enforceTypeValue = (value as? DbUserStateDataSource.Companion.Data.BooleanValue)
        ?: throw InvalidParameterException("Type mismatch. Passed value ($value) does not match defined value.") // ktlint-disable max-line-length

    return reader.read(enforceTypeValue.key) ?: enforceTypeValue.defaultValue
}

/**
 * Same lookup, type check and default fallback as readBoolean, limited to IntValue fields.
 */
fun readInt(reader: PreferenceReader, name: DbUserStateDataSource.Companion.FieldName): Int? {
    val value = DbUserStateDataSource.Companion.fields[name]!!
    val enforceTypeValue: DbUserStateDataSource.Companion.Data.IntValue
    enforceTypeValue = (value as? DbUserStateDataSource.Companion.Data.IntValue)
        ?: throw InvalidParameterException("Type mismatch. Passed value ($value) does not match defined value.") // ktlint-disable max-line-length

    return reader.read(enforceTypeValue.key) ?: enforceTypeValue.defaultValue
}

fun readLong(reader: PreferenceReader, name: DbUserStateDataSource.Companion.FieldName): Long? {
    val value = DbUserStateDataSource.Companion.fields[name]!!
    val enforceTypeValue: DbUserStateDataSource.Companion.Data.LongValue
    enforceTypeValue = (value as? DbUserStateDataSource.Companion.Data.LongValue)
        ?: throw InvalidParameterException("Type mismatch. Passed value ($value) does not match defined value.") // ktlint-disable max-line-length

    return reader.read(enforceTypeValue.key) ?: enforceTypeValue.defaultValue
}

fun readString(reader: PreferenceReader, name: DbUserStateDataSource.Companion.FieldName): String? {
    val value = DbUserStateDataSource.Companion.fields[name]!!
    val enforceTypeValue: DbUserStateDataSource.Companion.Data.StringValue
    enforceTypeValue = (value as? DbUserStateDataSource.Companion.Data.StringValue)
        ?: throw InvalidParameterException("Type mismatch. Passed value ($value) does not match defined value.") // ktlint-disable max-line-length

    return reader.read(enforceTypeValue.key) ?: enforceTypeValue.defaultValue
}

/**
 * newValue is untyped, so its type is checked only at run time against the field's definition.
 */
fun writeValue(writer: PreferenceWriter, name: DbUserStateDataSource.Companion.FieldName, newValue: Any?) {
    val type = DbUserStateDataSource.Companion.fields[name]!!
    when (type) {
        is DbUserStateDataSource.Companion.Data.IntValue -> {
            // A null value for a field with no default clears the entry, so a later readInt
            // returns null.
            if (type.defaultValue == null && newValue == null) {
                writer.remove(type.key)
            } else if (newValue is Int || newValue == null) {
                // A null newValue here means the default is non-null, because the earlier branch
                // caught the both-null case; for example, default 0 with newValue null writes 0
                // instead of removing the key.
                val value: Int = newValue as? Int ?: type.defaultValue!!
                writer.write(type.key, value)
            } else {
                // Reached for a non-null value of another type, such as a String given for an
                // IntValue field.
                throw InvalidParameterException("Type mismatch. Passed value ($newValue) does not match defined value.") // ktlint-disable max-line-length
            }
        }
        is DbUserStateDataSource.Companion.Data.StringValue -> {
            // Same three cases as the IntValue branch (remove, write value or default, throw),
            // applied to String.
            if (type.defaultValue == null && newValue == null) {
                writer.remove(type.key)
            } else if (newValue is String || newValue == null) {
                val value: String = newValue as? String ?: type.defaultValue!!
                writer.write(type.key, value)
            } else {
                throw InvalidParameterException("Type mismatch. Passed value ($newValue) does not match defined value.") // ktlint-disable max-line-length
            }
        }
        is DbUserStateDataSource.Companion.Data.LongValue -> {
            // Long follows the same rule; an Int argument is not widened and throws.
            if (type.defaultValue == null && newValue == null) {
                writer.remove(type.key)
            } else if (newValue is Long || newValue == null) {
                val value: Long = newValue as? Long ?: type.defaultValue!!
                writer.write(type.key, value)
            } else {
                throw InvalidParameterException("Type mismatch. Passed value ($newValue) does not match defined value.") // ktlint-disable max-line-length
            }
        }
        is DbUserStateDataSource.Companion.Data.BooleanValue -> {
            // Boolean follows the same rule; a null value with a non-null default stores that
            // default.
            if (type.defaultValue == null && newValue == null) {
                writer.remove(type.key)
            } else if (newValue is Boolean || newValue == null) {
                val value: Boolean = newValue as? Boolean ?: type.defaultValue!!
                writer.write(type.key, value)
            } else {
                throw InvalidParameterException("Type mismatch. Passed value ($newValue) does not match defined value.") // ktlint-disable max-line-length
            }
        }
    }
}
