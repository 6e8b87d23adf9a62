package com.landeto.redi.data.state

import java.security.InvalidParameterException

import preferences.PreferenceReader
import preferences.PreferenceWriter

fun PreferenceReader.readStringField(field: PersistedAppStateDataSource.Companion.Field): String? {
    // Compares against the String companion, so only String-typed fields pass.
    if (field.type != String) {
        throw InvalidParameterException("Type mismatch. Passed value ($field) does not match defined value.")
    }
    // A field missing from keyMap throws the same type mismatch error.
    val key =
        PersistedAppStateDataSource.keyMap[field]
            ?: throw InvalidParameterException("Type mismatch. Passed value ($field) does not match defined value.")
    // Falls back to the field's default when nothing is stored
    val value = get(key) ?: field.defaultValue
    // A stored value that is not a String comes back as null instead of throwing.
    return value as? String
}

fun PreferenceWriter.writeField(
    field: PersistedAppStateDataSource.Companion.Field,
    value: Any?,
) {
    // A field missing from keyMap throws NullPointerException here.
    val key = PersistedAppStateDataSource.keyMap[field]!!
    val defaultValue = field.defaultValue
    // A null value falls back to the default; the value's type is not checked.
    if (value == null && defaultValue == null) {
        // Nothing to store: drop the key
        remove(key)
    } else {
        set(key, value ?: defaultValue!!)
    }
}
