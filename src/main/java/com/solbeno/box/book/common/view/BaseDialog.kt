/*
 * Base AlertDialog, themed R.style.BaseDialog by default, that follows the same hook order as
 * BaseActivity. It inflates its binding detached, sets the binding's root as the dialog content
 * and then runs onViewInit, onObserve and onLoadData.
 */
package com.solbeno.box.book.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.solbeno.box.book.common.BR
import com.solbeno.box.book.common.R
import com.solbeno.box.book.common.binding.ViewBindingUtil

abstract class BaseDialog<VB:ViewBinding>(context: Context,themeResId:Int = R.style.BaseDialog) : AlertDialog(context,themeResId) , IBaseParent{

    lateinit var binding:VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doBeforeRender(savedInstanceState)
        onBindView().run {
            if (this is ViewDataBinding) {
                // Only the BR.view variable is set here; unlike BaseActivity, no lifecycle owner
                // is assigned.
                setVariable(BR.view, this@BaseDialog)
            } else {
                setContentView(root)
            }
            binding = this
        }
        // The root is set as content for both kinds of binding; the data-binding root needs this
        // because inflate did not attach it.
        setContentView(binding.root)
        onViewInit()
        onObserve()
        onLoadData()
    }


    open fun onBindView(): VB {
        return (if (bindLayoutId() == -1) {
            ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater)
        } else {
            // A null parent with attachToParent false returns an unattached root; a null result
            // falls back to generic inflation.
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(
                    context
                ), bindLayoutId(), null,false
            ) ?: ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        } as VB)
    }

    override fun bindLayoutId(): Int {
        return -1
    }

}
