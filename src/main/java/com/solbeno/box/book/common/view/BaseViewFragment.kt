/*
 * Fragment variant for plain view bindings: bindLayoutId is fixed at -1, and each subclass must
 * inflate its own binding in onBindView.
 */
package com.solbeno.box.book.common.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewFragment<VB : ViewBinding> : BaseFragment<VB>() {

    override fun bindLayoutId(): Int {
        return -1
    }

    abstract override fun onBindView(inflater: LayoutInflater, container: ViewGroup?): VB

}
