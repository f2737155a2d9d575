/*
 * Activity variant for plain view bindings: bindLayoutId is fixed at -1, and subclasses must build
 * onBindView themselves.
 */
package com.solbeno.box.book.common.view

import androidx.viewbinding.ViewBinding

abstract class BaseViewActivity<VB : ViewBinding> : BaseActivity<VB>() {
    override fun bindLayoutId(): Int {
        return -1
    }


    abstract override fun onBindView(): VB
}
