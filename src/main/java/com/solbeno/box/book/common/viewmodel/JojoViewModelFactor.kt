/*
 * ViewModel factory that calls the public constructor whose parameter types exactly equal the
 * runtime classes of the given arguments, in order.
 */
package com.solbeno.box.book.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JojoViewModelFactor(vararg params: Any) : ViewModelProvider.Factory {
    private val paramsClassArray = params.map { it.javaClass }.toTypedArray()
    private val paramsArray = params

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(*paramsClassArray).newInstance(*paramsArray)
    }
}
