package com.solbeno.box.book.common.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Builds the ViewBinding that a generic screen names as its type argument (BaseActivity<VB>,
 * BaseDialog<VB>) when the screen gives no layout id: the first ViewBinding type argument found
 * up the owner's class chain is inflated through its generated static inflate(LayoutInflater).
 */
object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClass(genericOwner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    private fun bindingClass(ownerClass: Class<*>): Class<*> {
        var clazz: Class<*>? = ownerClass
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                        return it
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${ownerClass.name}")
    }
}
