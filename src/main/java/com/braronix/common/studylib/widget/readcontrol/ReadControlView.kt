/*
 * A FrameLayout that holds the reading control menu, with entries for page mode, text size and
 * reading speed, and hands the menu's opening, closing and sub-panels to a ReadCallMenuControl.
 * Clicks on the entries open the matching panel through that controller. The controller's
 * SwitchListener callbacks come back here to refresh the labels, run a one-time hint bubble, and
 * pass speed, font size, page mode and close events on to the registered ReadControlListener. The
 * saved speed and the bubble flag are read from MMKVUtil. initControl gives the controller the top
 * view, the inflated panels and the keys their selections are stored under.
 */
package com.braronix.common.studylib.widget.readcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.ralneza.jaltetro.android.common.appcompact.util.JoJoToast

import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.PageModelUtil
import com.braronix.common.studylib.widget.PageModeView
import com.braronix.common.studylib.widget.ReadCallMenuControl
import com.braronix.common.studylib.widget.ReadSpeedProgressBar
import com.braronix.common.studylib.widget.ReadTextSizeProgressBar
import com.braronix.commonsdk.cache.MMKVUtil

class ReadControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout (context, attrs, defStyleAttr, defStyleRes),IReadControlView{


    /**
     * View-type codes for ReadControlListener.onShowControlView; within this class only
     * VIEW_TYPE_FONT is sent.
     */
    companion object {
        const val VIEW_TYPE_CONTROL = 0
        const val VIEW_TYPE_PAGE = 1
        const val VIEW_TYPE_SPEED = 2
        const val VIEW_TYPE_FONT = 3

        /**
         * MMKV keys for the saved speed and the bubble flag; initControl also gives the speed key
         * to the controller as its selection mark.
         */
        private const val READ_SPEED_KEY = "READ_SPEED_KEY4"
        private const val SHOW_READ_BUBBLE_TYPE = "SHOW_READ_BUBBLE_TYPE2"
    }

    private var listener : ReadControlListener? = null

    /**
     * When false, tapping the speed entry shows an error toast instead of opening the speed panel.
     */
    private var speedEnable = true
    private var control: ReadCallMenuControl?= null

    init {
        // The layout must be inflated before the findViewById calls below and in the label
        // setters.
        inflate(context, R.layout.common_study_lib_read_control_view,this)
        control =  ReadCallMenuControl()
        setSpeedEnable(true)
        setSpeedDefault()
        setPageModeDefault()



        // Opening the page mode panel clears the first-show flag, so later calls to
        // setPageModeDefault show the auto or manual label instead of the generic one.
        findViewById<LinearLayout>(R.id.page_mode_layout).setOnClickListener {
            control?.showChangeModeView()
            PageModelUtil.disableFirstShowPageModel()
        }
        findViewById<LinearLayout>(R.id.read_size_layout).setOnClickListener {
            control?.showProgressBar()
            listener?.onShowControlView(VIEW_TYPE_FONT)
        }
        findViewById<LinearLayout>(R.id.read_speed_layout).setOnClickListener {
            if(!speedEnable){
                JoJoToast.showError(resources.getString(R.string.read_control_version_low_toast))
                return@setOnClickListener
            }
            control?.showSpeedProgressBar()
        }
        // The backdrop view closes the menu when tapped.
        findViewById<View>(R.id.control_view).setOnClickListener {
            hide()
        }

        setControlListener()

    }

    private fun setControlListener() {

        control?.setListener(object : ReadCallMenuControl.SwitchListener{
            override fun onSpeedChange(speedStr: String) {
                // The bar turns the chosen label back into a number, and a result of zero or less
                // is not forwarded.
                val speed = findViewById<ReadSpeedProgressBar>(R.id.readSpeedProgressBar).getMakSpeed(speedStr)
                if(speed>0f){
                    listener?.onSpeedClick(speed,speedStr)
                }
            }

            // Labels are reloaded from storage each time the menu starts opening, so they reflect
            // the latest saved speed and page mode.
            override fun onOpenStart() {
                showBubble()
                setSpeedDefault()
                setPageModeDefault()
            }

            override fun onCloseStart(isShowBar: Boolean) {
                closeBubble()
                listener?.onCloseStar(isShowBar)
            }

            override fun onOpen() {

            }

            // The backdrop is hidden only once closing has finished, and stays visible during the
            // close animation.
            override fun onClose(isCloseBar: Boolean) {
                findViewById<View>(R.id.control_view).visibility = View.INVISIBLE
                listener?.onClose(isCloseBar)
            }

            override fun onShowProgressBarStart() {
                closeBubble()
            }

            override fun onSizeChange(fontSize: Int) {
                listener?.onFontSizeClick(fontSize)
            }

            override fun onPageModelSelected(isAuto: Boolean,isChanged : Boolean) {
               // Selecting the mode that is already active sends nothing to the listener.
               if(isChanged) listener?.onPageClick(isAuto)
            }

        })

    }

    /**
     * Goes from the stored float to its mark string and back to a number through the bar; when
     * nothing is saved, the generic speed label is what gets converted.
     */
    override fun getSpeed():Float{
        val speedStr = getSpeedStr()
        return findViewById<ReadSpeedProgressBar>(R.id.readSpeedProgressBar).getMakSpeed(speedStr)
    }

    override fun isShowBar(): Boolean {
        // A null controller makes this false.
        return control?.isShowFontView() == true
    }

    fun initControl(topViw: View){
        control?.init(topViw,
                findViewById<View>(R.id.bottom_menu),
                findViewById<ReadTextSizeProgressBar>(R.id.readTextSizeProgressBar),
                findViewById<ReadSpeedProgressBar>(R.id.readSpeedProgressBar),
                findViewById<PageModeView>(R.id.pageModeView))
        // The text size bar stores its selection under this key.
        control?.setProgressBarSelectMark("TEXT_SIZE_KEY123")
        control?.setSpeedSelectMark(READ_SPEED_KEY)
    }

    override fun show() {
        // The backdrop is made visible before the controller opens the menu.
        findViewById<View>(R.id.control_view).visibility = View.VISIBLE
        control?.switchMenu()
    }

    override fun hide() {
        findViewById<View>(R.id.control_view).visibility = View.INVISIBLE
        control?.closeMenu()
    }

    override fun hidePageView() {

    }

    override fun setPageViewEnable(isEnable : Boolean) {

    }

    /**
     * Besides storing the flag, swaps the speed icon and text colour to an active or greyed-out
     * look.
     */
    override fun setSpeedEnable(isEnable : Boolean) {
        speedEnable = isEnable
        if(isEnable){
            findViewById<ImageView>(R.id.iv_read_speed).setImageResource(R.drawable.ic_read_speed_selected)
            findViewById<TextView>(R.id.tv_read_speed).setTextColor(ContextCompat.getColor(context, R.color.common_content_textcolor))
        }
        else{
            findViewById<ImageView>(R.id.iv_read_speed).setImageResource(R.drawable.ic_read_speed_selected_no)
            findViewById<TextView>(R.id.tv_read_speed).setTextColor(ContextCompat.getColor(context, R.color.grey_1))
        }
    }

    override fun hideSpeedView() {

    }

    override fun setControlListener(l: ReadControlListener?) {
        listener = l
    }

    override fun destroy() {
        control?.onDestroy()
    }

    private fun setSpeedDefault() {
        var str = getSpeedStr()
        findViewById<TextView>(R.id.tv_read_speed).setText(str)
    }

    private fun getSpeedStr(): String {
        // A stored 0f, which is also the default, means no speed has been saved, and the generic
        // label is kept; any other value is shown as the bar's mark string.
        val speed = MMKVUtil.getInstance().get(READ_SPEED_KEY,0f)
        var str = resources.getString(R.string.read_control_speed_string)
        if(speed!=0f){
            val speedBar = findViewById<ReadSpeedProgressBar>(R.id.readSpeedProgressBar)
            val markString = speedBar.getMarkString(speed)
            str = markString
        }
        return str
    }

    private fun setPageModeDefault() {
        // Until the page mode panel has been opened once, the generic page label is shown whatever
        // the actual mode is.
        var str =
            if (PageModelUtil.isFirstShowPageModel()) {
                resources.getString(R.string.read_control_page_string)
            } else {
                if (PageModelUtil.isPageAuto()) {
                    resources.getString(R.string.read_text_page_auto_string)
                } else {
                    resources.getString(R.string.read_text_page_manual_string)
                }
            }

        findViewById<TextView>(R.id.tv_page_mode).setText(str)
    }



    // Shows the hint bubble only the first time the menu opens
    private fun showBubble() {
        // The default of true means no value has been stored yet; the flag is written as false
        // before the bubble appears, so later openings skip it.
        val showed = MMKVUtil.getInstance().get(SHOW_READ_BUBBLE_TYPE,true)
        if(showed){
            MMKVUtil.getInstance().put(SHOW_READ_BUBBLE_TYPE,false)
            val layout : ConstraintLayout = findViewById<ConstraintLayout>(R.id.bubble_layout)
            layout.visibility = View.VISIBLE
            // Starts 20 px lower at 40% opacity, then slides up and fades in to full opacity over
            // 300 ms.
            layout.translationY = 20f
            layout.alpha = 0.4f
            layout.animate().translationY(0f).alpha(1f).setDuration(300).start()
        }
    }

    private fun closeBubble() {
        // Runs only when the bubble is visible; it slides down 20 px and fades out over 300 ms,
        // then goes GONE so it no longer takes part in layout.
        if(findViewById<ConstraintLayout>(R.id.bubble_layout).visibility == VISIBLE){
            findViewById<ConstraintLayout>(R.id.bubble_layout).animate().translationY(20f).alpha(0f).withEndAction(
                Runnable {
                    findViewById<ConstraintLayout>(R.id.bubble_layout).visibility = View.GONE
                }
            ).setDuration(300).start()
        }
    }


}
