/*
 * Provides a base dialog fragment that is its own lifecycle owner and carries chosen fields across
 * recreation. Subclasses mark fields with PopSavedField. onSaveInstanceState reads those fields by
 * reflection into the outgoing Bundle, each under its field name. When onCreate gets a saved
 * Bundle, it writes the values back through restoreInstanceState. The LifecycleRegistry is shared
 * by getLifecycle, onCreate, onStart and onDestroy, which move it to CREATED, STARTED and
 * DESTROYED in the framework's call order.
 */
package com.velnomex.ddgs.widget.dialogfragment

import android.app.DialogFragment
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field

open class BasePopup: DialogFragment(), LifecycleOwner {

    /**
     * This is created by whichever of getLifecycle or onCreate runs first, so observers added
     * before onCreate stay on the same instance.
     */
    protected var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * Marks a field to save and restore. Kotlin's default runtime retention lets
     * declaredAnnotations see it. Only fields declared directly on the runtime class are scanned,
     * so a field inherited from an intermediate superclass is not picked up.
     */
    @Target(AnnotationTarget.FIELD)
    annotation class PopSavedField

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a registry already made by an earlier getLifecycle call instead of replacing it.
        lifecycleRegistry = lifecycleRegistry ?: LifecycleRegistry(this)
        lifecycleRegistry!!.currentState = Lifecycle.State.CREATED
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // javaClass is the concrete subclass, so its own fields are scanned, and setAccessible
        // lets private ones be read.
        val fields = javaClass.declaredFields
        AccessibleObject.setAccessible(fields, true)
        for (field in fields) {
            for (annotation in field.declaredAnnotations) {
                if (annotation is PopSavedField) {
                    try {
                        // A null value is skipped, so no key is written and on restore the field
                        // gets the getter's default.
                        val obj = field[this] ?: continue
                        val fieldName = field.name
                        // The type checks run in order, so a String matches putString before
                        // reaching the CharSequence case.
                        if (obj is Int) {
                            outState.putInt(fieldName, obj)
                        } else if (obj is String) {
                            outState.putString(fieldName, obj)
                        } else if (obj is Long) {
                            outState.putLong(fieldName, obj)
                        } else if (obj is Short) {
                            outState.putShort(fieldName, obj)
                        } else if (obj is Boolean) {
                            outState.putBoolean(fieldName, obj)
                        } else if (obj is Byte) {
                            outState.putByte(fieldName, obj)
                        } else if (obj is Char) {
                            outState.putChar(fieldName, obj)
                        } else if (obj is CharSequence) {
                            outState.putCharSequence(fieldName, obj)
                        } else if (obj is Float) {
                            outState.putFloat(fieldName, obj)
                        } else if (obj is Double) {
                            outState.putDouble(fieldName, obj)
                        } else if (obj is Array<*>) {
                            // Any array field is written with putStringArray, so such fields are
                            // expected to hold Strings.
                            outState.putStringArray(fieldName, field[this] as Array<String?>)
                        } else if (obj is Parcelable) {
                            outState.putParcelable(fieldName, obj)
                        } else if (obj is Bundle) {
                            outState.putBundle(fieldName, obj)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        // Subclass fields are written before the superclass adds its own state to the same Bundle.
        super.onSaveInstanceState(outState)
    }

    /**
     * 恢复保存实例
     *
     * @param savedInstanceState 存了信息的Bundle
     */
    private fun restoreInstanceState(savedInstanceState: Bundle) {
        val fields = javaClass.declaredFields
        AccessibleObject.setAccessible(fields, true)
        for (field in fields) {
            for (annotation in field.declaredAnnotations) {
                if (annotation is PopSavedField) {
                    try {
                        val fieldName = field.name
                        val fieldType = field.type
                        // Dispatch here uses the declared field type, not the stored value, and
                        // checks both primitive and boxed classes. For example, an Int field whose
                        // key is missing is set to 0 by getInt.
                        if (fieldType == Int::class.javaPrimitiveType || fieldType == Int::class.java) {
                            field[this] = savedInstanceState.getInt(fieldName)
                        } else if (String::class.java.isAssignableFrom(fieldType)) {
                            field[this] = savedInstanceState.getString(fieldName)
                        } else if (fieldType == Long::class.javaPrimitiveType || fieldType == Long::class.java) {
                            field[this] = savedInstanceState.getLong(fieldName)
                        } else if (fieldType == Short::class.javaPrimitiveType || fieldType == Short::class.java) {
                            field[this] = savedInstanceState.getShort(fieldName)
                        } else if (fieldType == Boolean::class.javaPrimitiveType || fieldType == Boolean::class.java) {
                            field[this] = savedInstanceState.getBoolean(fieldName)
                        } else if (fieldType == Byte::class.javaPrimitiveType || fieldType == Byte::class.java) {
                            field[this] = savedInstanceState.getByte(fieldName)
                        } else if (fieldType == Char::class.javaPrimitiveType || fieldType == Char::class.java) {
                            field[this] = savedInstanceState.getChar(fieldName)
                        } else if (CharSequence::class.java.isAssignableFrom(fieldType)) {
                            field[this] = savedInstanceState.getCharSequence(fieldName)
                        } else if (fieldType == Float::class.javaPrimitiveType || fieldType == Float::class.java) {
                            field[this] = savedInstanceState.getFloat(fieldName)
                        } else if (fieldType == Double::class.javaPrimitiveType || fieldType == Double::class.java) {
                            field[this] = savedInstanceState.getDouble(fieldName)
                        } else if (Array<String>::class.java.isAssignableFrom(fieldType)) {
                            field[this] = savedInstanceState.getStringArray(fieldName)
                        } else if (Parcelable::class.java.isAssignableFrom(fieldType)) {
                            // A Parcelable field receives the object the Bundle returns, or null
                            // when the key is absent.
                            field[this] = savedInstanceState.getParcelable<Parcelable>(fieldName)
                        } else if (Bundle::class.java.isAssignableFrom(fieldType)) {
                            field[this] = savedInstanceState.getBundle(fieldName)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Creates the registry lazily, so a caller asking before onCreate gets the same instance that
     * onCreate later advances.
     */
    override fun getLifecycle(): Lifecycle {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        return lifecycleRegistry!!
    }

    override fun onStart() {
        super.onStart()
        // The registry is already set here because onCreate runs before onStart.
        lifecycleRegistry?.currentState = Lifecycle.State.STARTED
    }


    override fun onDestroy() {
        super.onDestroy()
        // Moves the registry to DESTROYED after super.onDestroy, so observers see the final state
        // last.
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
    }


    companion object {
        const val TAG = "【BasePopup】="
    }
}
