/*
 * Base fragment that splits the IBaseParent hooks across the fragment lifecycle. doBeforeRender
 * runs in onCreate, and the binding is created in onCreateView. onViewInit and onObserve run in
 * onViewCreated, once binding is assigned. onLoadData is deferred to the first onResume. Resume,
 * pause, hidden changes, visibility hints and view creation are also forwarded to
 * FragmentTrackHelper.
 */
package com.solbeno.box.book.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment<VB:ViewBinding>() : Fragment() , IBaseParent{

    protected lateinit var binding:VB
    /**
     * Instance state, so onLoadData runs once per fragment instance, even if the view is later
     * destroyed and recreated.
     */
    private var isFirstResume: Boolean = true
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            onLoadData()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doBeforeRender(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onBindView(inflater, container).run {
            if (this is ViewDataBinding) {
                // The fragment itself, not its view lifecycle, becomes the binding's lifecycle
                // owner; no BR.view variable is set here.
                lifecycleOwner = this@BaseFragment
            }
            binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInit()
        onObserve()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    open fun onBindView(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Uses bindLayoutId directly, which BaseFragment does not override, so subclasses must
        // supply a layout id. The container only provides layout params, since attachToParent is
        // false.
        return (DataBindingUtil.inflate<ViewDataBinding>(inflater, bindLayoutId(), container, false) as VB)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
