package com.solbeno.box.book.common.view

import android.os.Bundle
import androidx.annotation.LayoutRes

/**
 * 操作顺序
 * onCreate(save:Bundle?)
 * onBindView().run{
 *      if(this is ViewDataBinding){
 *          this.lifeCycleOwner = this@BaseActivity
 *          setVariable(BR.view, this@BaseActivity)
 *      }else{
 *          setContentView(root)
 *      }
 * }
 *
 * onViewInit()
 * onObserve()
 * onLoadData()
 *
 */
interface IBaseParent {

    /**
     * Called after super.onCreate, before the binding exists.
     */
    fun doBeforeRender(savedInstanceState: Bundle?){}


    /**
     * -1 means no layout id.
     */
    @LayoutRes
    fun bindLayoutId(): Int


    fun onViewInit() {}

    fun onObserve() {}

    /**
     * Fragments call this on their first resume only.
     */
    fun onLoadData() {}

    fun dealErrorData(t: Throwable) {

    }


}
