/*
 * Shows a two-level picker of playback paths: a horizontal row of groups and, beneath it, a
 * horizontal row of the paths in the group being browsed. generaGroupData buckets the CompletePath
 * entries of settingData by group name. initData stores those groups and picks the starting group.
 * refreshView redraws the group row, then has refreshDnsRv rebuild the path row for
 * groupSelectIndex. Tapping a group changes only groupSelectIndex, while tapping a path also
 * copies it into realGroupSelectIndex and passes that path's position among all CompletePath
 * entries to handledSelected.
 */
package cn.ralneza.jaltetro.android.common.video.player.setting

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.player.setting.binder.SettingItemViewBinder

import me.drakeet.multitype.MultiTypeAdapter

class CommonControlSettingVodDnsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonControlSettingBaseView(context, attrs, defStyleAttr) {

    /**
     * Reverts any group the user only browsed to the group of the last picked path. The whole view
     * is refreshed only when it becomes visible; otherwise only the path list is rebuilt.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        groupSelectIndex = realGroupSelectIndex
        if (visibility == View.VISIBLE) {
            refreshView()
        } else {
            refreshDnsRv(groupSelectIndex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.player_item_video_setting_voddns
    }

    override fun getSelectDesc(): String {
        val defaultDesc = context.getString(R.string.video_mode_hd)
        // The picked wrapper is matched by equality in the current path list; with no list or no
        // match the HD label is returned.
        return dnsPathList?.firstOrNull { it == select }?.desc ?: defaultDesc
    }

    override fun initData() {
        val datas = settingData?.datas ?: return
        val newGroupData = generaGroupData(settingData)
        // With no groups the method returns before touching any state, so the previous groups and
        // selection stay shown.
        if (newGroupData.isEmpty()) {
            return
        }

        // Index of the group holding the currently selected path, 0 when nothing is selected
        fun getSelectGroupIndex(): Int {
            // Returns 0 when the selected path's group name matches none of the built groups.
            val select =
                (settingData?.selectValue as? VodDns.CompletePath)?.groupName ?: return 0
            newGroupData.forEachIndexed { index, wrapper ->
                if (wrapper.value.name == select) return index
            }
            return 0
        }

        val selectIndex = getSelectGroupIndex()
        groupSelectIndex = selectIndex
        realGroupSelectIndex = selectIndex
        this.groupData = newGroupData
        adapterGroup.items = newGroupData
        // Clearing the pick lets refreshDnsRv fall back to the chosen group's own selectIndex.
        this.select = null
        refreshView()
    }

    private val adapterGroup = MultiTypeAdapter()

    private val adapter = MultiTypeAdapter()

    override fun initUI() {
        val rvGroup = findViewById<RecyclerView>(R.id.video_setting_voddns_group_rv)
        rvGroup?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        val rv = findViewById<RecyclerView>(R.id.video_setting_voddns_rv)
        rv?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        adapterGroup.register(
            ControlSetting.Data::class.java,
            SettingItemViewBinder(
                { item, position ->
                    onItemSelectCallback?.invoke()
                    groupData?.firstOrNull { it == item }?.run {
                        // The adapter position is used directly as the index into groupData, since
                        // adapterGroup.items is that same list.
                        groupSelectIndex = position
                        refreshView()
                    }
                },
                { item ->
                    item == getSelectGroupData()
                })
        )
        adapter.register(
            ControlSetting.Data::class.java,
            SettingItemViewBinder(
                { item, position ->
                    onItemSelectCallback?.invoke()
                    dnsPathList?.firstOrNull { it == item }?.run {
                        select = item
                        val index = dnsPathList!!.indexOf(this)
                        // The group being browsed becomes the real one, so a later setVisibility
                        // restores this group rather than one only looked at.
                        realGroupSelectIndex = groupSelectIndex
                        val selectId = dnsPathList!![index].value.id
                        val datas = settingData?.datas

                        if (datas != null) {
                            // The index is counted over every CompletePath in settingData, not
                            // within the group. For datas [A1, B1, A2], picking A2 gives 2. It is
                            // -1 when no id matches and is passed on as is.
                            val handledIndex =
                                datas.filterIsInstance<VodDns.CompletePath>().indexOfFirst {
                                    it.id == selectId
                                }
                            handledSelected(handledIndex)
                        }

                        // Every row is redrawn so both the old and the new highlight update.
                        adapter.notifyItemRangeChanged(0, dnsPathList!!.size)
                    }
                },
                { item ->
                    item == select
                })
        )
        findViewById<RecyclerView>(R.id.video_setting_voddns_group_rv)?.adapter = adapterGroup
        findViewById<RecyclerView>(R.id.video_setting_voddns_rv)?.adapter = adapter
    }

    var onItemSelectCallback: (() -> Unit)? = null

    /**
     * Group currently shown in the path row.
     */
    private var groupSelectIndex = 0
    /**
     * Group that holds the last picked path.
     */
    private var realGroupSelectIndex = 0
    private var groupData: List<ControlSetting.Data.Wrapper<VodDns.VodDnsGroup>>? = null
    private var dnsPathList: List<ControlSetting.Data.Wrapper<VodDns.CompletePath>>? = null
    /**
     * Picked path wrapper. It is kept while other groups are browsed, so it may not appear in the
     * list being shown.
     */
    private var select: ControlSetting.Data? = null

    private fun refreshView() {
        adapterGroup.notifyDataSetChanged()
        // Scrolls only when the index lies inside the adapter's items.
        if (adapterGroup.items.size > 0 && groupSelectIndex in 0..adapterGroup.items.size - 1) {
            val rvGroup = findViewById<RecyclerView>(R.id.video_setting_voddns_group_rv)
            rvGroup?.let {
                it.scrollToPosition(groupSelectIndex)
            }
        }

        refreshDnsRv(groupSelectIndex)
    }

    private fun getSelectGroupData(): ControlSetting.Data.Wrapper<VodDns.VodDnsGroup>? {
        // Expects groupSelectIndex to lie within groupData.
        return groupData?.get(groupSelectIndex)
    }

    private fun generaGroupData(data: ControlSetting?): List<ControlSetting.Data.Wrapper<VodDns.VodDnsGroup>> {
        val plist = mutableListOf<ControlSetting.Data.Wrapper<VodDns.VodDnsGroup>>()
        // groupBy keeps the order in which group names first appear and the original order of
        // paths inside each group. Paths with a null group name form their own group with an empty
        // label.
        data?.datas?.filterIsInstance<VodDns.CompletePath>()?.groupBy {
            it.groupName
        }?.let {
            val data = it.map {
                ControlSetting.Data.Wrapper(
                    VodDns.VodDnsGroup(it.key, false, VodDns().apply {
                        datas = it.value
                        // Takes the first path flagged isSelect. With flags [false, true, true]
                        // this gives 1, and with none flagged -1 becomes 0.
                        selectIndex = it.value.indexOfFirst {
                            it.isSelect == true
                        }.coerceAtLeast(0)
                    }, it.key),
                    it.key ?: ""
                )
            }
            plist.addAll(data)
        }
        return plist
    }

    private fun refreshDnsRv(groupSelectIndex: Int) {
        // Without groups the path row is left unchanged.
        val dns = groupData?.get(groupSelectIndex)?.value?.vodDns ?: return

        val pathList =
            dns.datas?.filterIsInstance<VodDns.CompletePath>()?.map {
                ControlSetting.Data.Wrapper(it, it.desc ?: "")
            } ?: return
        dnsPathList = pathList
        // An existing pick is kept across group switches. Only when nothing is picked does the
        // group's default path become the pick.
        if (select == null) {
            select = pathList.getOrNull(dns.selectIndex)
        }
        adapter.items = pathList
        adapter.notifyDataSetChanged()
        // This is -1 when the pick belongs to another group, and then the row is not scrolled.
        val index = pathList.indexOf(select)
        if (adapter.items.size > 0 && index in 0..adapter.items.size - 1) {
            val rv = findViewById<RecyclerView>(R.id.video_setting_voddns_rv)
            rv?.let {
                it.scrollToPosition(index)
            }
        }
    }

}
