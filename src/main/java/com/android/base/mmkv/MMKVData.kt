/*
 * Turns Kotlin properties into reads and writes of one MMKV store. Each helper builds a delegate
 * whose getter decodes the key with its default and whose setter encodes the new value, so the
 * object caches nothing.
 */
package com.android.base.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties stored in the MMKV store [mmapId]: `var x by int_("x", 0)`.
 */
open class MMKVData(private val mmapId: String) {
    /**
     * The store is looked up by id on each get and set rather than kept in a field.
     */
    private val kv: MMKV get() = MMKV.mmkvWithID(mmapId)

    private fun <T> item(read: MMKV.() -> T, write: MMKV.(T) -> Unit): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = kv.read()

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = kv.write(value)
        }

    protected fun boolean_(key: String, def: Boolean) = item({ decodeBool(key, def) }, { encode(key, it) })

    protected fun double_(key: String, def: Double) = item({ decodeDouble(key, def) }, { encode(key, it) })

    protected fun int_(key: String, def: Int) = item({ decodeInt(key, def) }, { encode(key, it) })
}
