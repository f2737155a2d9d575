/*
 * Provides an input panel for a bound GapFillingView that switches between a handwriting pad and
 * the system soft keyboard. Strokes on the HandWritingView are recognized, and the results fill a
 * horizontal candidate list. Tapping a candidate, a symbol from the vertical symbol list or a
 * punctuation button passes its text to onInputListener; the panel never edits the target's text
 * itself, except for deletion. Most actions return early until bindView has supplied targetView.
 * While the view is attached, a soft-input listener records whether the system keyboard is
 * showing, shows the switch-to-handwriting bar at those times, and tells onKeyBoardStatusListener
 * which kind of keyboard appeared or hid.
 */
package com.braronix.commonres.widget.handview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.commonres.R
import com.braronix.commonres.widget.gapfillingview.GapFillingView
import com.braronix.commonres.widget.handwritingview.HandWritingView
import com.braronix.commonres.widget.handwritingview.indentify.IdentifyListener
import timber.log.Timber

/**
 * Needs an Activity context, because attaching and detaching cast context to Activity to register
 * and unregister the soft-input listener.
 */
class JoJoHandWritingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives each chosen candidate, symbol or punctuation text; the host decides how to insert
     * it.
     */
    interface OnInputListener {
        fun onInput(content: String)
    }

    interface OnKeyBoardStatusListener {
        fun onShow(isSystemKeyBoard: Boolean)
        fun onHide(isSystemKeyBoard: Boolean)
    }

    interface OnSubmitListener {
        fun submit()
    }

    /**
     * Set only by bindView; input, candidate taps and backspace do nothing while it is
     * uninitialized.
     */
    private lateinit var targetView: GapFillingView
    lateinit var onInputListener: OnInputListener
    private lateinit var onSubmitListener: OnSubmitListener
    lateinit var onKeyBoardStatusListener: OnKeyBoardStatusListener
    //系统键盘当前是否正在显示
    private var showKeyBoard = false
    /**
     * True after the system keyboard reports a nonzero height; false after it hides or after
     * showHand.
     */
    var isSystemKeyBoard = false

    init {
        inflate(getContext(), R.layout.public_jojo_hand_writing, this)
        initView()
        isClickable = true
    }

    fun bindView(targetView: GapFillingView) {
        this.targetView = targetView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A height of 0 means the keyboard has closed, and any other height counts as open.
        // showKeyBoard and the switch bar update before the listener check, so isShow and showHand
        // stay correct even when no status listener is set.
        KeyboardUtils.registerSoftInputChangedListener(context as Activity) { height: Int ->
            Timber.tag("registerSoftInput")
                .d(height.toString())
            showKeyBoard = height != 0
            findViewById<LinearLayout>(R.id.public_tv_switch_hand).visibility =
                if (height != 0) View.VISIBLE else View.GONE
            if (::onKeyBoardStatusListener.isInitialized.not()) {
                return@registerSoftInputChangedListener
            }
            if (height != 0) {
                isSystemKeyBoard = true
                onKeyBoardStatusListener.onShow(true)
            } else {
                isSystemKeyBoard = false
                onKeyBoardStatusListener.onHide(true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters by the same activity's window that the attach step registered on.
        KeyboardUtils.unregisterSoftInputChangedListener((context as Activity).window)
    }

    private fun initView() {
        initCandidateList()
        initIdentifyListener()
        initBackspace()
        initSymbolList()
        initLandButton()
        findViewById<TextView>(R.id.public_button_number).setOnClickListener {
            toNumber()
        }
        findViewById<TextView>(R.id.public_button_pinyin).setOnClickListener {
            toPinYin()
        }
        findViewById<TextView>(R.id.public_button_submit).setOnClickListener {
            if (::onSubmitListener.isInitialized.not()) {
                return@setOnClickListener
            }
            onSubmitListener.submit()
        }
        findViewById<ImageButton>(R.id.public_image_button_keyboard_collapse).setOnClickListener {
            hideHand()
        }
        // Submit commits the first candidate exactly as if it had been tapped; with no candidates
        // it closes the handwriting panel instead.
        findViewById<TextView>(R.id.public_button_submit).setOnClickListener {
            val adapter = findViewById<RecyclerView>(R.id.public_list_candidate).adapter as CandidateAdapter
            if (adapter.data.isNotEmpty()) {
                adapter.onItemClickListener.onItemClick(adapter.data[0])
            } else {
                hideHand()
            }
        }
        // The handwriting panel starts hidden and appears only through the switch bar or showHand.
        findViewById<ConstraintLayout>(R.id.public_hand_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.public_tv_switch_hand).setOnClickListener {
            showHand()
        }
    }

    private fun initLandButton() {
        // The safe calls let the layout leave out any of these buttons; each present button
        // inserts its own label text.
        findViewById<TextView>(R.id.public_button_comma)?.setOnClickListener {
            addTextForLand(it)
        }
        findViewById<TextView>(R.id.public_button_an_end)?.setOnClickListener {
            addTextForLand(it)
        }
        findViewById<TextView>(R.id.public_button_question_mark)?.setOnClickListener {
            addTextForLand(it)
        }
        findViewById<TextView>(R.id.public_button_exclamation_mark)?.setOnClickListener {
            addTextForLand(it)
        }
        findViewById<TextView>(R.id.public_button_colon)?.setOnClickListener {
            addTextForLand(it)
        }
    }

    private fun addTextForLand(it: View) {
        addText((it as TextView).text.toString())
    }

    private fun initBackspace() {
        // Backspace always clears the strokes. If candidates are pending, they are discarded and
        // no text is deleted. Only when the list is already empty is a character removed from the
        // target. For example, with 3 candidates shown, the first press clears them and the second
        // press deletes.
        findViewById<ImageButton>(R.id.public_button_backspace).setOnClickListener {
            findViewById<HandWritingView>(R.id.public_hand_writing_view).reset()
            val adapter = findViewById<RecyclerView>(R.id.public_list_candidate).adapter as CandidateAdapter
            if (adapter.data.isNotEmpty()) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
            } else {
                deleteText()
            }
        }
    }

    private fun initCandidateList() {
        findViewById<RecyclerView>(R.id.public_list_candidate).apply {
            adapter = CandidateAdapter().apply {
                onItemClickListener = object : CandidateAdapter.OnItemClickListener {
                    override fun onItemClick(candidate: String) {
                        // The pad is reset before sending, so the next stroke starts a new
                        // character, and the list is cleared so stale candidates cannot be tapped
                        // again.
                        if (this@JoJoHandWritingView::targetView.isInitialized.not()) return
                        this@JoJoHandWritingView.findViewById<HandWritingView>(R.id.public_hand_writing_view).reset()
                        addText(candidate)
                        clearCandidate()
                    }
                }
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun initIdentifyListener() {
        findViewById<HandWritingView>(R.id.public_hand_writing_view).identifyListener = (object :
                IdentifyListener {
                // Each recognition result replaces the previous candidates instead of adding to
                // them.
                override fun result(result: Array<out String>) {
                    val adapter = findViewById<RecyclerView>(R.id.public_list_candidate).adapter as CandidateAdapter
                    clearCandidate()
                    adapter.data.addAll(result)
                    adapter.notifyDataSetChanged()
                }

                override fun err() {

                }
            })
    }

    /**
     * Text is delivered only when both a target is bound and an input listener is set; otherwise
     * it is dropped silently.
     */
    private fun addText(text: String) {
        if (::targetView.isInitialized.not()) return
        if (::onInputListener.isInitialized.not()) {
            return
        }
        onInputListener.onInput(text)
    }

    private fun deleteText() {
        if (::targetView.isInitialized.not()) return
        // Deletion goes straight to the target and bypasses onInputListener.
        targetView.onDelete()
    }

    private fun clearCandidate() {
        val adapter = findViewById<RecyclerView>(R.id.public_list_candidate).adapter as CandidateAdapter
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        // Scrolls back to the start so that the best candidate of the next result is visible.
        findViewById<RecyclerView>(R.id.public_list_candidate).scrollToPosition(0)
    }

    private fun initSymbolList() {
        findViewById<RecyclerView>(R.id.public_list_symbol).apply {
            adapter = SymbolAdapter().apply {
                onItemClickListener = object : SymbolAdapter.OnItemClickListener {
                    override fun onItemClick(candidate: String) {
                        if (this@JoJoHandWritingView::targetView.isInitialized.not()) return
                        addText(candidate)
                    }
                }
            }
            // Draws the interval shape as a divider between symbol rows when that drawable
            // resolves.
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.public_shape_symbol_interval)
            if (drawable != null) decoration.setDrawable(drawable)
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun toNumber() {
        if (::targetView.isInitialized.not()) return
        showSystemKeyboard(InputType.TYPE_CLASS_NUMBER)
        Timber.d("toNumber")
    }

    private fun toPinYin() {
        if (::targetView.isInitialized.not()) return
        showSystemKeyboard(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL)
        Timber.d("toPinYin")
    }

    /**
     * The handwriting panel is hidden first. The input type is then changed, and restartInput
     * makes the IME reload it before the keyboard is forced open on the target.
     */
    private fun showSystemKeyboard(inputType: Int) {
        hideHand()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        targetView.apply {
            setInputType(inputType)
            inputMethodManager.restartInput(this)
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        }
    }

    fun showHand() {
        // Precondition: bindView must already have been called, because targetView is read here
        // without a guard. The input type is reset to plain text so that the number type from
        // toNumber does not remain.
        isSystemKeyBoard = false
        targetView.apply {
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL)
        }
        KeyboardUtils.hideSoftInput(targetView)
        findViewById<LinearLayout>(R.id.public_tv_switch_hand).visibility = View.GONE
        // Without an open system keyboard, the panel and the onShow(false) callback happen at once
        // instead of after 300 ms.
        if (showKeyBoard) {
            // 等系统键盘收起后再显示手写面板
            this.postDelayed({
                findViewById<ConstraintLayout>(R.id.public_hand_view).visibility = View.VISIBLE
                if (::onKeyBoardStatusListener.isInitialized) {
                    onKeyBoardStatusListener.onShow(false)
                }
            }, 300)
        } else {
            findViewById<ConstraintLayout>(R.id.public_hand_view).visibility = View.VISIBLE
            if (::onKeyBoardStatusListener.isInitialized) {
                onKeyBoardStatusListener.onShow(false)
            }
            Timber.d("showHand")
        }
    }

    /**
     * Clears candidates and strokes, so reopening starts empty; it does not close the system
     * keyboard.
     */
    fun hideHand() {
        Timber.d("hideHand")
        val adapter = findViewById<RecyclerView>(R.id.public_list_candidate).adapter as CandidateAdapter
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        findViewById<HandWritingView>(R.id.public_hand_writing_view).reset()
        if (::onKeyBoardStatusListener.isInitialized) {
            onKeyBoardStatusListener.onHide(false)
        }
        findViewById<ConstraintLayout>(R.id.public_hand_view).visibility = View.GONE
        Timber.d("showHand")
    }

    /**
     * Closes both input modes: the handwriting panel and then the system keyboard on the target.
     */
    fun hideKeyboard() {
        hideHand()
        KeyboardUtils.hideSoftInput(targetView)
    }

    /**
     * True if the handwriting panel is visible or the last soft-input report had a nonzero height.
     */
    fun isShow() =
        (findViewById<ConstraintLayout>(R.id.public_hand_view).visibility == View.VISIBLE) || showKeyBoard

    /**
     * Reapplies the switch bar visibility from the last known keyboard state after a configuration
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<LinearLayout>(R.id.public_tv_switch_hand).visibility =
            if (showKeyBoard) View.VISIBLE else View.GONE
    }

}
