/*
 * Base activity that builds a binding for its layout and then runs the IBaseParent hooks in a
 * fixed order. onCreate hides the navigation bar, registers with AppManager and calls
 * doBeforeRender. It then binds the view and calls onViewInit, onObserve and onLoadData. A layout
 * id other than -1 selects data binding; otherwise the binding is inflated from the VB type
 * argument.
 */
package com.solbeno.box.book.common.view

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import cn.ralneza.android.core.base.util.constraintFontDisplay
import com.blankj.utilcode.util.BarUtils
import com.solbeno.box.book.common.BR
import com.solbeno.box.book.common.binding.ViewBindingUtil
import com.braronix.commonsdk.utils.AppManager

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IBaseParent {
    /**
     * Assigned only after onBindView returns in onCreate, so reading it inside doBeforeRender
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set


    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        // Runs before any view exists: it may read savedInstanceState but must not touch binding.
        doBeforeRender(savedInstanceState)
        (onBindView()).run {
            // DataBindingUtil.setContentView has already installed a data binding's root, so this
            // branch only sets the lifecycle owner and exposes the activity as BR.view.
            if (this is ViewDataBinding) {
                lifecycleOwner = this@BaseActivity
                setVariable(BR.view, this@BaseActivity)
            } else {
                setContentView(root)
            }
            binding = this
        }
        onViewInit()
        onObserve()
        onLoadData()
    }


    open fun onBindView(): VB {
        // Where data binding yields null, the code falls back to generic inflation, as it does
        // when the id is -1.
        return (if (bindLayoutId() == -1) {
            ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater)
        } else {
            DataBindingUtil.setContentView<ViewDataBinding>(
                this, bindLayoutId()
            ) ?: ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        } as VB)
    }

    override fun onResume() {
        super.onResume()
        // Hiding is repeated on every resume, not only in onCreate.
        BarUtils.setNavBarVisibility(this, false)
    }



    /**
     * Every lookup of resources passes the instance through constraintFontDisplay before returning
     * it.
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        res.constraintFontDisplay()
        return res
    }

    override fun bindLayoutId(): Int {
        return -1
    }
}
