/*
 * Base fragment that inflates the layout from bindLayoutId and reports shown or hidden state
 * through visibilityChange. It also forwards hidden, resume, pause, view-created and
 * user-visible-hint events to FragmentTrackHelper. isVisibility follows onHiddenChanged and is
 * replayed on each onResume, while onStop always reports false, so the same value can arrive more
 * than once in a row. The title and toolbar helpers act on the host only when it is an
 * AppCompatActivity and otherwise do nothing.
 */
package cn.ralneza.android.core.base.appcompact.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

/**
 * 通用界面
 *
 */
abstract class BaseFragment : Fragment() {
    var isVisibility: Boolean = true
        private set
    private var isStopped: Boolean = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibility = !hidden
        visibilityChange(!hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    open fun visibilityChange(visibility: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        visibilityChange(isVisibility)
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every subclass takes part in options menu callbacks without opting in.
        setHasOptionsMenu(true)
    }

    abstract fun bindLayoutId(): Int
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(bindLayoutId(), container, false)
    }

    override fun onStart() {
        // isStopped makes onRestart fire only on a start that follows an onStop, never on the
        // first start, and always before super.onStart runs.
        if (isStopped) {
            onRestart()
            isStopped = false
        }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        visibilityChange(false)
    }

    open fun onRestart() {

    }

    open fun setTitle(title: CharSequence) {
        getSupportActionBar()?.setTitle(title)
    }

    open fun setTitle(@StringRes titleId: Int) {
        getSupportActionBar()?.setTitle(titleId)
    }

    open fun setSupportActionBar(toolbar: Toolbar?) {
        getAppCompatActivity()?.setSupportActionBar(toolbar)
    }

    open fun getSupportActionBar(): ActionBar? {
        return getAppCompatActivity()?.supportActionBar
    }

    open fun getAppCompatActivity(): AppCompatActivity? {
        // The safe cast yields null when the fragment is detached or the host is not an
        // AppCompatActivity.
        return activity as? AppCompatActivity
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
