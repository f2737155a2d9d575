package com.braronix.android.bridge.base

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a bridge response as plain maps, lists, strings and booleans for the method channel.
 * Gson's default reads every number as Double (1 becomes 1.0); here a whole number stays an Int,
 * or a Long when it does not fit, and only a fraction is a Double.
 */
class JoJoBridgeTypeAdapter : TypeAdapter<Any>() {

    private val gson = Gson()

    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
        } else {
            gson.toJson(value, value.javaClass, out)
        }
    }

    override fun read(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) {
                    list.add(read(reader))
                }
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = LinkedHashMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) {
                    map[reader.nextName()] = read(reader)
                }
                reader.endObject()
                map
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> toNumber(reader.nextString())
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> throw IllegalStateException("Unexpected token: ${reader.peek()}")
        }
    }

    private fun toNumber(text: String): Number {
        text.toLongOrNull()?.let {
            return if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it
        }
        return text.toDoubleOrNull() ?: LazilyParsedNumber(text)
    }
}
