/*
 * Custom toolbar with back and close buttons, a title and two icon slots for menus, reporting
 * clicks to one OnButtonClickListener by string id. The init block inflates the layout, then
 * applies theme icons, click wiring and XML attributes in that order. setMenus gives up to two
 * menus their own icons; more than two collapse into one overflow icon that opens a DropDownMenu.
 * Every click goes through onClick, which dispatches by view and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package cn.ralneza.android.core.common.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.ralneza.android.core.common.navigationbar.menu.DropDownMenu
import cn.ralneza.android.core.common.navigationbar.menu.MenuDesc
import cn.ralneza.android.core.common.navigationbar.provider.ResourceProvider
import cn.ralneza.android.core.common.navigationbar.theme.Theme

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlin.math.min

class JoJoNavigationBar @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attr, defStyleAttr, defStyleRes), View.OnClickListener {
    /**
     * Caps how many menus are kept in menuDescMap and therefore listed in the overflow popup.
     */
    private val mostItemCount = 4
    /**
     * Number of icon slots; a longer menu list switches to the overflow icon.
     */
    private val mostIconMenuCount = 2
    private var buttonClickListener: OnButtonClickListener? = null
    /**
     * Queue of free icon slots, refilled left then right by resetAllMenus and consumed by
     * applyMenus.
     */
    private val iconMenuList = arrayListOf<AppCompatImageView>()
    /**
     * Menus by id in insertion order, which fixes the popup order; a repeated id keeps its first
     * position but takes the later MenuDesc.
     */
    private var menuDescMap = LinkedHashMap<String, MenuDesc>()
    private var resourceProvider = ResourceProvider(Theme.Dark)
    private lateinit var closeButton: AppCompatImageView
    private lateinit var backButton: AppCompatImageView
    private lateinit var title: AppCompatTextView
    private lateinit var menuLeft: AppCompatImageView
    private lateinit var menuRight: AppCompatImageView

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.navigation_bar, this, false))
        closeButton = findViewById(R.id.navigation_close)
        backButton = findViewById(R.id.navigation_back)
        title = findViewById(R.id.title)
        menuLeft = findViewById(R.id.menu_left)
        menuRight = findViewById(R.id.menu_right)
        // The views must be looked up before these calls, since each one dereferences the lateinit
        // fields.
        applyThemeResources()
        setViewOnClickListener()
        applyCustomAttrs(attr)
    }

    private fun applyThemeResources() {
        closeButton.setImageResource(resourceProvider.provideCloseIconResource())
        backButton.setImageResource(resourceProvider.provideBackIconResource())
        title.setTextColor(resourceProvider.provideTextColor())
    }

    private fun applyCustomAttrs(attributeSet: AttributeSet?) {
        val typeArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.JoJoNavigationBar)
        val indexCount = typeArray.indexCount
        // Only attributes actually set in XML are visited; with none, visibility stays as the
        // layout defines it.
        if (indexCount > 0) {
            for (i in 0 until indexCount) {
                when (typeArray.getIndex(i)) {
                    R.styleable.JoJoNavigationBar_title -> {
                        title.text = typeArray.getText(typeArray.getIndex(i)).toString()
                    }
                    R.styleable.JoJoNavigationBar_showBack -> {
                        setViewVisibility(backButton, typeArray.getBoolean(typeArray.getIndex(i), false))
                    }
                    R.styleable.JoJoNavigationBar_showClose -> {
                        setViewVisibility(closeButton, typeArray.getBoolean(typeArray.getIndex(i), false))
                    }
                }
            }
        }
        typeArray.recycle()
    }

    private fun setViewOnClickListener() {
        val views = arrayOf(closeButton, backButton, menuLeft, menuRight)
        views.forEach {
            it.setOnClickListener(this@JoJoNavigationBar)
        }
    }

    private fun setViewVisibility(view: View, visibility: Boolean) {
        view.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v) {
            closeButton -> {
                buttonClickListener?.onButtonClicked(ID_CLOSE_BUTTON)
            }
            backButton -> {
                buttonClickListener?.onButtonClicked(ID_BACK_BUTTON)
            }
            else -> {
                handleMenuClick(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    fun showBackButton(show: Boolean) {
        backButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showCloseButton(show: Boolean) {
        closeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setMenus(menus: List<MenuDesc>?) {
        applyMenus(menus)
    }

    /**
     * Recreates the provider and reapplies the back, close and title styling. An overflow icon
     * already shown keeps its old image until setMenus runs again.
     */
    fun setTheme(theme: Theme) {
        resourceProvider = ResourceProvider(theme)
        applyThemeResources()
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        buttonClickListener = listener
    }

    interface OnButtonClickListener {
        fun onButtonClicked(id: String, extra: Any? = null)
    }

    /**
     * Resolves the clicked icon by its tag. The overflow id opens the popup, any other id is
     * reported with its MenuDesc extra, and an id not in menuDescMap is ignored.
     */
    private fun handleMenuClick(v: View) {
        val id=v.tag.toString();
        if (v.tag.toString() == ID_MORE_BUTTON) {
            showGroupMenuPop(menuDescMap.values)
            return
        }
        menuDescMap[id]?.let {
            buttonClickListener?.onButtonClicked(id,it.extra)
        }
    }

    /**
     * Example: two menus fill the left then the right slot. With five, the left slot shows the
     * overflow icon, the right stays hidden, and the first four are stored. A null or empty list
     * leaves both slots hidden.
     */
    private fun applyMenus(menus: List<MenuDesc>?) {
        resetAllMenus()
        if (menus.isNullOrEmpty()) return
        if (menus.size <= mostIconMenuCount) {
            menus.forEach {
                // removeFirst hands out menuLeft first, so a single menu always uses the left
                // slot.
                applyIconMenu(iconMenuList.removeFirst(), it)
            }
        } else {
            applyIconMenu(iconMenuList.removeFirst(), getDefaultMoreMenu())
        }
        val itemNum = min(menus.size, mostItemCount)
        if (itemNum > 0) {
            for (i in 0 until itemNum) {
                menuDescMap[menus[i].id] = menus[i]
            }
        }
    }

    /**
     * Must run before any applyIconMenu call, since it restores both slots; otherwise removeFirst
     * would throw on an empty queue.
     */
    private fun resetAllMenus() {
        menuLeft.visibility = View.GONE
        menuRight.visibility = View.GONE
        iconMenuList.clear()
        menuDescMap.clear()
        iconMenuList.addAll(arrayListOf(menuLeft, menuRight))
    }

    private fun applyIconMenu(menuView: AppCompatImageView, iconMenu: MenuDesc) {
        menuView.visibility = View.VISIBLE
        // A non-null iconDrawable overrides iconResource; the tag carries the id that
        // handleMenuClick reads back.
        menuView.setImageResource(iconMenu.iconResource)
        val drawable =  iconMenu.iconDrawable
        if(drawable!=null){
            menuView.setImageDrawable(drawable)
        }
        menuView.tag = iconMenu.id
    }

    private fun showGroupMenuPop(menus: MutableCollection<MenuDesc>) {
        val list = ArrayList<MenuDesc>()
        val itemNum = min(menus.size, mostItemCount)
        if (itemNum > 0) {
            for (i in 0 until itemNum) {
                list.add(menus.elementAt(i))
            }
        }
        val pop = DropDownMenu(context)
        pop.show(this, list, this)
    }

    /**
     * Built fresh on each use with ID_MORE_BUTTON, which handleMenuClick checks to open the popup.
     */
    private fun getDefaultMoreMenu():MenuDesc{
        val moreIconResource=resourceProvider.provideMoreIconResource()
        return MenuDesc(ID_MORE_BUTTON,"", moreIconResource);
    }

    /**
     * Ids reported to OnButtonClickListener. A menu whose id equals ID_MORE_BUTTON would open the
     * popup instead of being reported.
     */
    companion object {
        const val ID_CLOSE_BUTTON = "navigation_close"
        const val ID_BACK_BUTTON = "navigation_back"
        const val ID_MORE_BUTTON = "navigation_more"
    }
}
